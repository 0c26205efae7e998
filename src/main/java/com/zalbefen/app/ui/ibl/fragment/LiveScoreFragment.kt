package com.zalbefen.app.ui.ibl.fragment

/**
 * File-private, so the same names in PointsFragment do not clash.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
