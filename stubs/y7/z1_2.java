// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment ChangeHandler.
package y7;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class z1_2 extends RecyclerView.Adapter {
    public LinkedHashMap k;
    public ArrayList i;
}
