/*
 * Holds five Buttons, three EditTexts, two ImageViews, two LinearLayouts, a RecyclerView, a
 * Spinner, a SwipeRefreshLayout and three TextViews, each kept as a public final field. A subclass
 * looks the views up once and passes all eighteen to the constructor. The constructor forwards the
 * binding component, root and field count to the superclass before assigning the fields, so
 * callers can use them without searching the view tree.
 */
package com.quanevo.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class OperatorGridBaseBinding extends ViewsOnlyBinding {

    public final Button btnFirst;
    public final Button btnSecond;
    public final Button btnThird;
    public final Button btnFourth;
    public final Button btnFifth;
    public final EditText editFirst;
    public final EditText editSecond;
    public final EditText editThird;
    public final ImageView imgFirst;
    public final LinearLayout layoutFirst;
    public final RecyclerView listView;
    public final LinearLayout layoutSecond;
    public final ImageView imgSecond;
    public final Spinner spinnerOperator;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView txtFirst;
    public final TextView txtSecond;
    public final TextView txtThird;

    /**
     * Each field takes the argument of the same name, and same-typed parameters sit side by side,
     * so a subclass that swaps btnFirst and btnSecond still compiles but exposes the wrong view.
     */
    protected OperatorGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnFirst, Button btnSecond, Button btnThird, Button btnFourth, Button btnFifth, EditText editFirst, EditText editSecond, EditText editThird, ImageView imgFirst, LinearLayout layoutFirst, RecyclerView listView, LinearLayout layoutSecond, ImageView imgSecond, Spinner spinnerOperator, SwipeRefreshLayout swipeRefresh, TextView txtFirst, TextView txtSecond, TextView txtThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.btnFourth = btnFourth;
        this.btnFifth = btnFifth;
        this.editFirst = editFirst;
        this.editSecond = editSecond;
        this.editThird = editThird;
        this.imgFirst = imgFirst;
        this.layoutFirst = layoutFirst;
        this.listView = listView;
        this.layoutSecond = layoutSecond;
        this.imgSecond = imgSecond;
        this.spinnerOperator = spinnerOperator;
        this.swipeRefresh = swipeRefresh;
        this.txtFirst = txtFirst;
        this.txtSecond = txtSecond;
        this.txtThird = txtThird;
    }
}
