/*
 * Single-method callback interface, and implementers decide what capture() does.
 */
package cn.oblemex.core.primpicker_core.listener;

public interface OpenCaptureListener {
    void capture();
}
