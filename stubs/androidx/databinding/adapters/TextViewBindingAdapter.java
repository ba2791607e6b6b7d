// Stand-in for the androidx data binding runtime's TextViewBindingAdapter (outside library, not served here).
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;
import androidx.databinding.InverseBindingListener;

public class TextViewBindingAdapter {
    public interface BeforeTextChanged { void beforeTextChanged(CharSequence s, int start, int count, int after); }
    public interface OnTextChanged { void onTextChanged(CharSequence s, int start, int before, int count); }
    public interface AfterTextChanged { void afterTextChanged(Editable s); }

    public static String getTextString(TextView view) { return view.getText().toString(); }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == null ? old.length() == 0 : TextUtils.equals(text, old)) return;
        view.setText(text);
    }

    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, InverseBindingListener textAttrChanged) {
        // Adds another watcher on each call; the library removes the one it added before and adds
        // none when all four arguments are null.
        view.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int a) {
                if (before != null) before.beforeTextChanged(s, start, count, a);
            }
            @Override public void onTextChanged(CharSequence s, int start, int b, int count) {
                if (on != null) on.onTextChanged(s, start, b, count);
                if (textAttrChanged != null) textAttrChanged.onChange();
            }
            @Override public void afterTextChanged(Editable s) {
                if (after != null) after.afterTextChanged(s);
            }
        });
    }
}
