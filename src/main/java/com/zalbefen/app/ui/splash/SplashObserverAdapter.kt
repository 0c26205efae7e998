package com.zalbefen.app.ui.splash
