/*
 * Node of a doubly linked playlist holding an item's position, list size, id, title, playback path
 * and source object; AudioResourcePool sets the public previous and next links, and recycle takes
 * apart the chain reachable from this node.
 */
package selteza;

public class AudioResourceBean<T extends BaseAudioBean> {

    //资源位置
    private int position = -1;
    //资源总个数
    private int total = 0;
    //资源id
    private String resourceId = "";
    //资源标题
    private String resourceTitle = "";
    //资源播放路径
    private String resourcePath = "";
    //资源源数据
    private T source;
    //前一个
    public AudioResourceBean<T> previous;
    //后一个
    public AudioResourceBean<T> next;

    public AudioResourceBean(int position, int total, String resourceId, String resourceTitle, String resourcePath, T source) {
        this.position = position;
        this.total = total;
        this.resourceId = resourceId;
        this.resourceTitle = resourceTitle;
        this.resourcePath = resourcePath;
        this.source = source;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setSource(T source) {
        this.source = source;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public T getSource() {
        return source;
    }

    /**
     * Recursively clears next links from this node forward and previous links from it backward,
     * then drops only this node's source. For A<->B<->C, A.recycle clears B.next and then A.next,
     * while B.previous and C.previous keep their values; recursion depth grows with chain length.
     */
    public void recycle() {

        recycleNext();
        recyclePrevious();

        if(source != null){
            source = null;
        }
    }

    private void recyclePrevious() {
        if (previous != null) {
            previous.recyclePrevious();
            previous = null;
        }
    }

    private void recycleNext() {
        if (next != null) {
            next.recycleNext();
            next = null;
        }
    }
}
