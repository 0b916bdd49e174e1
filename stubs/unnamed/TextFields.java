package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

// Stand-in for material3's TextField(value, onValueChange, label): an EditText whose edits call
// onValueChange with the new text.
public final class TextFields {
    public static void textField(String value, Function1 onValueChange, String label, UiComposer composer) {
        EditText field = new EditText(composer.getContext());
        field.setText(value);
        // The label becomes the hint, unlike material3's TextField, which draws it as a floating
        // label.
        field.setHint(label);
        field.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                onValueChange.invoke(s.toString());
            }
        });
        composer.addView(field);
    }
}
