package com.velvivex.tastingnotes

import androidx.fragment.app.FragmentActivity

class MainActivity : FragmentActivity()
