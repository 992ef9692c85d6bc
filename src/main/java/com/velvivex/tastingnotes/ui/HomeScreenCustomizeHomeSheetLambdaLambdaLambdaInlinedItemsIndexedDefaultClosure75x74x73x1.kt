package com.velvivex.tastingnotes.ui

class HomeScreenCustomizeHomeSheetLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure75x74x73x1(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(i, items[i])
}
