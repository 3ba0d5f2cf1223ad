/*
 * Keeps a playlist as a doubly linked chain of AudioResourceBean nodes with a head and a
 * current-play pointer. Binding or adding items recycles the old chain and rebuilds the whole
 * chain from a list through convertSource, and an anchor item sets where the pointer lands.
 * getNext, getPrevious and getNextWithPlayComplete move the pointer, the last one according to the
 * loop mode.
 */
package selteza;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AudioResourcePool<T extends BaseAudioBean> {

    private static final String TAG = "AudioResourcePool";

    /**
     * Default 1: after completion the pointer advances, and at the last item null is returned.
     */
    private int mLoopMode = 1;
    private AudioResourceBean<T> mHeadBean;
    private AudioResourceBean<T> mCurrentPlayBean;

    public void setLoopMode(int loopMode) {
        mLoopMode = loopMode;
    }

    // 更新当前播放锚点
    public void setPlayResourcesAnchor(T source) {

        // Matches by equals on the source object, head first; when nothing matches the pointer
        // stays where it was.
        if (ObjectUtil.isNull(source)) {
            return;
        }

        if (ObjectUtil.isNull(mHeadBean)) {
            return;
        }

        if (source.equals(mHeadBean.getSource())) {
            mCurrentPlayBean = mHeadBean;
            return;
        }

        AudioResourceBean eventBean = mHeadBean.next;

        while (ObjectUtil.isNotNull(eventBean)) {
            if (eventBean.getSource().equals(source)) {
                mCurrentPlayBean = eventBean;
                break;
            }
            eventBean = eventBean.next;
        }
    }

    public int getLoopMode() {
        // Each read also saves the mode under "audio_loopmode" in shared preferences.
        SharePreferenceUtil.getInstance().saveIntData("audio_loopmode",mLoopMode);
        return mLoopMode;
    }

    public void bindSource(List<T> t) {
        bindSource(t, null);
    }

    // 添加资源到资源池
    public void bindSource(List<T> t, T anchor) {
        convertSource(t, anchor);
    }

    public void bindSourceAndAutoLoad(List<T> t) {
        bindSource(t, null);
    }

    /**
     * Appends to the existing chain; does nothing when there is no current item or the list is
     * empty, and keeps the pointer on the item with the current item's id.
     */
    public void addSource(List<T> t) {
        addSourceToLocal(t, mCurrentPlayBean);
    }

    public boolean hasNext() {
        return ObjectUtil.isNotNull(mCurrentPlayBean) && ObjectUtil.isNotNull(mCurrentPlayBean.next);
    }

    public boolean hasPrevious() {
        return ObjectUtil.isNotNull(mCurrentPlayBean) && ObjectUtil.isNotNull(mCurrentPlayBean.previous);
    }

    // 获取当前播放的资源bean
    public AudioResourceBean getCurrent() {
        return mCurrentPlayBean;
    }

    public List<T> getCurrentWithList() {
        // Returns a new list of the sources from head onward, empty when there is no chain.
        List<T> arrayList = new ArrayList<>();
        if (ObjectUtil.isNull(mHeadBean)) {
            return arrayList;
        }

        AudioResourceBean eventBean = mHeadBean;

        while (ObjectUtil.isNotNull(eventBean)) {

            arrayList.add((T) eventBean.getSource());

            eventBean = eventBean.next;
        }

        return arrayList;
    }

    // 播放完成后获取下一条资源
    public AudioResourceBean getNextWithPlayComplete() {

        MLog.e(TAG, "getNextWithPlayComplete");

        AudioResourceBean audioResourceBean = null;

        // Mode 3 wraps from the last item to the head, 5 returns the current item again (the head
        // if none), 1 advances or returns null at the end, and any other value returns null. With
        // A, B, C and C current: 3 gives A, 5 gives C, 1 gives null and leaves C current.
        switch (mLoopMode) {
            case 3:
                if (hasNext()) {
                    audioResourceBean = getNext();
                } else {
                    audioResourceBean = mCurrentPlayBean = mHeadBean;
                }
                break;
            case 5:
                if (ObjectUtil.isNull(mCurrentPlayBean)) {
                    audioResourceBean = mCurrentPlayBean = mHeadBean;
                } else {
                    audioResourceBean = mCurrentPlayBean;
                }
                break;
            case 1:
                if (hasNext()) {
                    audioResourceBean = getNext();
                }
                break;
        }

        return audioResourceBean;
    }

    // 获取下一条资源
    public AudioResourceBean getNext() {

        if (ObjectUtil.isNull(mCurrentPlayBean)) {
            return null;
        }

        // The pointer moves even onto null, so at the last item it becomes null and hasNext and
        // hasPrevious then report false; getNextWithPlayComplete checks hasNext first to avoid
        // this.
        mCurrentPlayBean = mCurrentPlayBean.next;

        return mCurrentPlayBean;
    }

    // 获取上一条资源
    public AudioResourceBean getPrevious() {

        if (ObjectUtil.isNull(mCurrentPlayBean)) {
            return null;
        }

        mCurrentPlayBean = mCurrentPlayBean.previous;

        return mCurrentPlayBean;
    }

    // 转换资源
    private void convertSource(List<T> t, T source) {

        recycle();

        T itemBean;
        int position = -1;
        // position counts every list entry, null ones too, while null entries get no node: [a,
        // null, b] gives nodes at positions 0 and 2, each with total 3. The first non-null item
        // becomes head and current; an empty list leaves both null.
        int total = t.size();

        AudioResourceBean eventBean = null;

        Iterator<T> itemBeanIterator = t.iterator();

        while (itemBeanIterator.hasNext()) {

            position++;

            itemBean = itemBeanIterator.next();

            if (itemBean != null) {

                AudioResourceBean lastBean = eventBean;

                eventBean = new AudioResourceBean(position, total, itemBean.id, itemBean.title, itemBean.audio_url, itemBean);

                if (lastBean == null) {
                    mHeadBean = eventBean;
                    mCurrentPlayBean = eventBean;
                } else {
                    lastBean.next = eventBean;
                    eventBean.previous = lastBean;
                }
            }
        }

        offsetWithAnchor(source);
    }

    // 根据锚点更新资源指针
    private void offsetWithAnchor(T anchor) {
        if (ObjectUtil.isNull(anchor)) {
            return;
        }

        String compareId = anchor.id;
        AudioResourceBean eventBean = mHeadBean;

        // The walk does not stop at a match, so with ids x, y, x and anchor x the third node
        // becomes current. The matched node's source is replaced by the anchor object.
        while (ObjectUtil.isNotNull(eventBean)) {

            if (compareId.equals(eventBean.getResourceId())) {
                mCurrentPlayBean = eventBean;
                eventBean.setSource(anchor);
            }

            eventBean = eventBean.next;
        }
    }

    // 添加新的列表到资源池
    private void addSourceToLocal(List<T> t, AudioResourceBean anchor) {
        if (ObjectUtil.isNull(anchor)) {
            return;
        }

        if (ArrayUtil.isEmpty(t)) {
            return;
        }

        // Rebuilds from the old sources plus the new ones, with the current item's source as
        // anchor.
        List<T> tempList = getCurrentWithList();
        tempList.addAll(t);

        convertSource(tempList, (T) anchor.getSource());
    }

    // 清空
    private void recycle() {
        // Does nothing without a head; otherwise unlinks the chain and clears both pointers.
        if (ObjectUtil.isNotNull(mHeadBean)) {
            mHeadBean.recycle();
            mHeadBean = null;
            mCurrentPlayBean = null;
        }
    }
}
