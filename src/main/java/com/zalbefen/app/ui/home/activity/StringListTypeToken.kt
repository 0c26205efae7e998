/*
 * Keeps the generic type ArrayList<String> so Gson can deserialize string lists.
 */
package com.zalbefen.app.ui.home.activity

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class StringListTypeToken : TypeToken<ArrayList<String>>()
