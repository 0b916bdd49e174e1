package unnamed;

import android.widget.Switch;

import kotlin.jvm.functions.Function1;

// Stand-in for a material3 Switch in a row with its label: a Switch whose toggles call onChange.
public final class Switches {
    public static void switchRow(String label, boolean checked, Function1 onChange, UiComposer composer) {
        Switch view = new Switch(composer.getContext());
        view.setText(label);
        view.setChecked(checked);
        // The view flips itself on a tap, while material3's Switch stays as it is until checked
        // changes.
        view.setOnCheckedChangeListener((button, isChecked) -> onChange.invoke(isChecked));
        composer.addView(view);
    }
}
