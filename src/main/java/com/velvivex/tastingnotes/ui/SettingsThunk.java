/*
 * Binds a c.i value to a kind, so that a no-argument invoke can pass it to one of four
 * picker-launch methods: one on CaptureScreen and three on SettingsScreen.
 */
package com.velvivex.tastingnotes.ui;

public final class SettingsThunk implements D3.a_2 {
    public final c.i settings;
    public final int kind;

    public SettingsThunk(c.i filePickerLauncher, int i) {
        this.kind = i;
        this.settings = filePickerLauncher;
    }

    @Override // D3.a_2
    public final Object invoke() {
        // Kind 0 calls launchPhotoPicker, and 1 and 2 call the export and import pickers. Every
        // other value calls launchRestorePicker.
        switch (this.kind) {
            case 0:
                return CaptureScreenKt$CaptureScreen$5.launchPhotoPicker(this.settings);
            case 1:
                return SettingsScreenKt$SettingsScreen$6.launchExportPicker(this.settings);
            case 2:
                return SettingsScreenKt$SettingsScreen$6.launchImportPicker(this.settings);
            default:
                return SettingsScreenKt$SettingsScreen$6.launchRestorePicker(this.settings);
        }
    }
}
