/*
 * Wraps another no-argument supplier. When invoked, it passes that supplier to
 * LibraryScreenKt.onPrimaryAction for caseIndex 0, or to onSecondaryAction for any other index.
 */
package com.velvivex.tastingnotes.ui;

public final class LibraryStateSupplier implements D3.a_2 {
    // Selects which call invoke() forwards to.
    public final int caseIndex;
    public final D3.a_2 supplier;

    public LibraryStateSupplier(D3.a_2 supplier, int caseIndex) {
        this.caseIndex = caseIndex;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return LibraryScreenKt.onPrimaryAction(this.supplier);
            default:
                return LibraryScreenKt.onSecondaryAction(this.supplier);
        }
    }
}
