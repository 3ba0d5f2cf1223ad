package selteza.callback;

/**
 * Single, double and triple headset presses each get their own method.
 */
public interface OnHeadSetListener {

    void onClick();//单击
    void onDoubleClick();//双击
    void onThreeClick();//三次点击

}
