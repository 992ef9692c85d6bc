/*
 * Applies a captured label to the L0.x_2 passed to invoke, through one of twelve handlers selected
 * by kind. Kinds 0 to 10 each map to a fixed handler: flavor tag add and remove descriptions,
 * accessibility labels, a chart description, component renderers and an exchange item. Any kind
 * above 10, or any negative kind, goes to the shelf check verdict semantics.
 */
package com.velvivex.tastingnotes.ui;

public final class ScreenPickCallback implements D3.c_2 {
    public final int kind;
    public final String label;

    @Override
    public final Object invoke(Object mutSemantics) {
        switch (this.kind) {
            case 0:
                return FlavorTagsKt$FlavorTagPicker$1$2.setAddDescription(this.label, (L0.x_2) mutSemantics);

            case 1:
                return FlavorTagsKt$FlavorTagPicker$1$3.setRemoveDescription(this.label, (L0.x_2) mutSemantics);

            case 2:
                return A11yKt.clickLabelSemantics(this.label, (L0.x_2) mutSemantics);

            case 3:
                return A11yKt.paneTitledSemantics(this.label, (L0.x_2) mutSemantics);

            case 4:
                return A11yKt.describedSemantics(this.label, (L0.x_2) mutSemantics);

            case 5:
                return BottleLifeChartKt.setContentDescription(this.label, (L0.x_2) mutSemantics);

            case 6:
                return ComponentsKt.renderBanner(this.label, (L0.x_2) mutSemantics);

            case 7:
                return ComponentsKt.renderSection(this.label, (L0.x_2) mutSemantics);

            case 8:
                return ComponentsKt.renderCard(this.label, (L0.x_2) mutSemantics);

            case 9:
                return ExchangeScreenKt.renderExchangeItem(this.label, (L0.x_2) mutSemantics);

            case 10:
                return RadarChartKt.setRadarDescription(this.label, (L0.x_2) mutSemantics);

            default:
                return ShelfCheckScreenKt.applyVerdictSemantics(this.label, (L0.x_2) mutSemantics);
        }
    }

    /**
     * The second parameter is stored as kind; for example, ScreenPickCallback(label, 2) applies
     * click-label semantics, and ScreenPickCallback(label, 11) applies the verdict semantics.
     */
    public ScreenPickCallback(final String label, final int n) {
        this.kind = n;
        this.label = label;
    }
}
