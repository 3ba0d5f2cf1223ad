package cn.zalvodex.base

import androidx.fragment.app.DialogFragment

/**
 * 基础的DialogFragment, 各弹窗的共同父类(弹窗队列按此类型排队显示)
 */
abstract class BaseDialogFragment : DialogFragment()
