/*
 * Wraps android.util.Log with level shortcuts that do nothing unless Constant.DEBUG_MODE is true.
 * Each shortcut feeds the private log method. That method prefixes the message with the thread
 * name and, when the stack lookup succeeds, with the caller's file, line and method. Extra helpers
 * dump the current stack, split messages longer than 4000 characters into chunks, stamp wall-clock
 * times and print list items one per line.
 */
package selteza;

import android.util.Log;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class MLog {

    // Tag used by the overloads that take no tag argument.
    private static final String Default_Tag = "rb_log";

    // Private level codes read by the switch in log; a value outside 1 to 6 prints nothing.
    private static final int VERBOSE = 1;
    private static final int DEBUG = 2;
    private static final int INFO = 3;
    private static final int WARN = 4;
    private static final int ERROR = 5;
    private static final int ASSERT = 6;

    private static long mPrintTime = 0;

    public static void v(String msg) {
        log(Default_Tag, msg, VERBOSE);
    }

    public static void d(String msg) {
        log(Default_Tag, msg, DEBUG);
    }

    public static void i(String msg) {
        log(Default_Tag, msg, INFO);
    }

    public static void w(String msg) {
        log(Default_Tag, msg, WARN);
    }

    public static void e(String msg) {
        log(Default_Tag, msg, ERROR);
    }

    public static void wtf(String msg) {
        log(Default_Tag, msg, ASSERT);
    }

    public static void v(String tag, String msg) {
        log(tag, msg, VERBOSE);
    }

    public static void d(String tag, String msg) {
        log(tag, msg, DEBUG);
    }

    public static void i(String tag, String msg) {
        log(tag, msg, INFO);
    }

    public static void w(String tag, String msg) {
        log(tag, msg, WARN);
    }

    public static void e(String tag, String msg) {
        log(tag, msg, ERROR);
    }

    public static void wtf(String tag, String msg) {
        log(tag, msg, ASSERT);
    }


    public static void printExceptionMsg(Throwable tr) {
        printExceptionMsg(Default_Tag, tr);
    }

    // A null throwable logs nothing. A throwable whose getMessage returns null also logs nothing,
    // because log drops null messages.
    public static void printExceptionMsg(String tag, Throwable tr) {
        if (tr == null) {
            return;
        }
        log(tag, tr.getMessage(), ERROR);
    }

    /**
     * 根据 tag, msg 和 等级，输出日志
     *
     * @param tag
     * @param msg
     * @param level
     */
    private static void log(String tag, String msg, int level) {
        // Checked before the stack walk, so disabled logging costs no stack capture.
        if (!Constant.DEBUG_MODE || msg == null) {
            return;
        }

        String printMsg = msg;
        // Any failure in this block, such as a stack too short for index 4 or a null file name,
        // goes to the catch. The message is then printed without the location prefix.
        try {
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            // Index 4 is a fixed depth above log. A caller that reaches log through an extra MLog
            // method, such as printExceptionMsg(Throwable), gets an MLog frame reported instead of
            // its own.
            int element = 4;
            String fileName = elements[element].getFileName();

            if (fileName.equals(MLog.class.getName())) {
                element = 3;
                Log.e(Default_Tag, "className old:" + fileName);
                fileName = elements[element].getFileName();
                Log.e(Default_Tag, "className new:" + fileName);
            }
            String methodName = elements[element].getMethodName();
            int lineNumber = elements[element].getLineNumber();
            printMsg = "[ (" + fileName + ":" + lineNumber + ")#" + methodName + " ] " + "-->" + msg;
        } catch (Exception e) {
            printExceptionMsg(e);
        }

        // The thread name is put in front of each line so interleaved output from several threads
        // can be told apart.
        switch (level) {
            case VERBOSE:
                Log.v(tag, "##" + Thread.currentThread().getName() + "###### " + printMsg);
                break;
            case DEBUG:
                Log.d(tag, "##" + Thread.currentThread().getName() + "###### " + printMsg);
                break;
            case INFO:
                Log.i(tag, "##" + Thread.currentThread().getName() + "###### " + printMsg);
                break;
            case WARN:
                Log.w(tag, "##" + Thread.currentThread().getName() + "###### " + printMsg);
                break;
            case ERROR:
                Log.e(tag, "##" + Thread.currentThread().getName() + "###### " + printMsg);
                break;
            case ASSERT:
                Log.wtf(tag, "##" + Thread.currentThread().getName() + "###### " + printMsg);
                break;
            default:
                break;
        }
    }

    // Writes every frame of the current thread at error level under callerTag, between banner
    // lines. It calls Log directly, so it adds no location prefix or thread name.
    public static void printStackTrace(String callerTag) {
        if (!Constant.DEBUG_MODE) {
            return;
        }

        Log.e(callerTag, "\n\t");
        Log.e(callerTag, "\n------------------------------------------------------------------------");
        Log.e(callerTag, "\n--                                                                    --");
        Log.e(callerTag, "\n--                         print stack start                          --");
        Log.e(callerTag, "\n--                                                                    --");
        Log.e(callerTag, "\n------------------------------------------------------------------------");
        Log.e(callerTag, "\n\t");
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : elements) {
            Log.e(callerTag, element.toString());
        }
        Log.e(callerTag, "\n\t");
        Log.e(callerTag, "\n------------------------------------------------------------------------");
        Log.e(callerTag, "\n--                                                                    --");
        Log.e(callerTag, "\n--                           print stack end                          --");
        Log.e(callerTag, "\n--                                                                    --");
        Log.e(callerTag, "\n------------------------------------------------------------------------");
    }

    // msg must be non-null, because it is trimmed before any length check.
    public static void printTooLongMsg(String tag, String subTag, String msg) {
        if (!Constant.DEBUG_MODE) {
            return;
        }

        String trim = msg.trim();
        int maxLength = 4000;
        if (trim.length() <= maxLength) {
            // subTag appears only on this short path; the chunked output below leaves it out.
            log(tag, subTag + " -------------- " + "\n" + trim.trim(), MLog.INFO);
            return;
        }

        // For 9500 characters there are 2 full chunks and a remainder of 1500, so 3 passes cover
        // 0–4000, 4000–8000 and 8000–9500.
        int completeStringTimes = trim.length() / maxLength;
        int remainderIndex = trim.length() % maxLength;
        int printTimes = completeStringTimes;
        if (remainderIndex > 0) {
            printTimes += 1;
        }
        // The banners call Log.i directly, so they carry no location prefix, unlike the chunks
        // between them.
        Log.i(tag, "----------------- long msg start------------------ " + "\n");
        for (int i = 0; i < printTimes; i++) {
            int begin = i * maxLength;
            int end = begin + maxLength;
            if (end > trim.length()) {
                end = trim.length();
            }
            log(tag, trim.substring(begin, end), MLog.INFO);
        }
        Log.i(tag, "\n" + "----------------- long msg end------------------");
    }


    // A null callerTag is skipped. A null timePointMsg is still printed, as the text "null".
    public static void printTimePoint(String callerTag, String timePointMsg) {
        if (!Constant.DEBUG_MODE || callerTag == null) {
            return;
        }
        Log.e(callerTag, "--- printTimePoint --- " + timePointMsg + " : time mills = " + System.currentTimeMillis());
    }

    // The text is built even when logging is off, because the DEBUG_MODE check happens only inside
    // log. Null elements are skipped. An empty list logs a line with only the prefix.
    public static void printArray(String tag, List<?> list) {
        if (list == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (Object o : list) {
            if (o == null) {
                continue;
            }
            builder.append(o.getClass().getSimpleName()).append(" : ").append(o.toString()).append("\n");
        }
        e(tag, builder.toString());

    }
}
