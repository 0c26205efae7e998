package com.zalbefen.app.ui.ibl.fragment
