package com.velvivex.tastingnotes.ui

class HomeScreenCustomizeHomeSheetLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure75x74x73x2(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        items[i]
        return null
    }
}
