// Stand-in for okhttp3.FormBody under its short name: built from encoded names and values paired
// by position; hands on to the real form body.
package o5;

import java.util.List;

public final class j_2 extends v_2 {
    public j_2(List encodedNames, List encodedValues) {
        super(form(encodedNames, encodedValues));
    }

    private static okhttp3.FormBody form(List names, List values) {
        okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();
        for (int i = 0; i < names.size(); i++) {
            builder.addEncoded((String) names.get(i), (String) values.get(i));
        }
        return builder.build();
    }
}
