/*
 * A chained hash map keyed by primitive long, which avoids boxing the keys. put hashes the key to
 * a bucket, replaces the value if the key is already there, and otherwise pushes a new node at the
 * head of the chain. It doubles the bucket array once size passes threshold. get walks one chain
 * and keys walks every chain. There is no removal, so size only grows.
 */
package app.collect;

/*
*   以原始 long 为 key 的链式哈希表，值支持泛型
*/
public class LongKeyHashMap<T>{

    /**
    * 构造单链表表的数据结构
    */
    public static final class Node<T> {
        //key是原始无装箱的long类型，底层存储也是无装箱的
        public final long key;
        public T value;
        public Node<T> next;

        public Node(long key,T value,Node<T> next){
            this.key = key;
            this.value = value;
            this.next = next;
        }

    }

    //底层数据结构
    public Node<T>[] table;
    // 哈希表扩容的阈值，存储的元素多于桶数量的 4/3 时哈希表扩容
    public int threshold;
    // 哈希桶的数量
    public int capacity;
    // 哈希表实际存储元素的数量
    public volatile int size;

    public LongKeyHashMap(){
        this(16);
    }


    /**
     * A capacity of 0 makes the modulo in spread throw ArithmeticException on the first put or
     * get. With the default of 16, threshold is 21.
     */
    public LongKeyHashMap(int capacity){
        this.capacity = capacity;
        threshold = (capacity * 4)/3;
        table = new Node[capacity];
    }

    // 根据key值添加元素
    public T put(long key, T value) {
        // 根据哈希函数得到哈希值，存放的哈希桶的角标
        int hash = spread(key);
        // 根据哈希值找到这个桶的头结点
        Node<T> oldHead = table[hash];
        Node<T> e = oldHead;
        while (e != null) {
            // An existing key keeps its node: only the value changes, and size and the resize
            // check are skipped.
            if (e.key == key) {
                T preValue = e.value;
                e.value = value;
                // 如果key已经存在，则替换值并返回旧值
                return preValue;
            }
            e = e.next;
        }
        // 新建头结点，指向上一个头结点
        Node<T> node = new Node<T>(key, value, oldHead);
        // 设置新建的头结点到hash桶
        table[hash] = node;
        size++;
        // Example: with 16 buckets, the 22nd distinct key makes size 22 > 21, so the map resizes
        // to 32 buckets with threshold 42.
        if (size > threshold) {
            resize(2 * capacity);
        }
        return null;
    }

    public void resize(int newCapacity) {
        Node<T>[] newTable = new Node[newCapacity];
        // 遍历原来的哈希表
        int oldTableLength = table.length;
        for (int i = 0; i < oldTableLength; i++) {
            // 遍历每个桶的链表
            Node<T> old = table[i];
            while (old != null) {
                // 按新的桶数量重新散列
                long key = old.key;
                // This repeats spread's formula with newCapacity, because spread reads the
                // capacity field and that field is only updated after the loop.
                int index = (((int) key ^ (int) (key >>> 32)) & 0x7FFFFFFF) % newCapacity;
                // 指针转为，操作新的哈希表中的桶
                Node<T> next = old.next;
                // Each moved node is pushed onto the head of its new bucket, so nodes that stay
                // together end up in reverse order.
                old.next = newTable[index];
                // 给桶赋值
                newTable[index] = old;
                old = next;
            }
        }
        this.table = newTable;
        this.capacity = newCapacity;
        this.threshold = (4 * newCapacity) / 3;
    }

    // 根据key获取元素
    public T get(long key) {
        // 计算哈希值，得到桶的角标
        int hash = spread(key);
        // 获取桶的头指点
        Node<T> head = table[hash];
        while (head != null) {
            // 直接比较key
            if (head.key == key) {
                return head.value;
            }
            head = head.next;
        }
        // A missing key and a key stored with a null value both return null.
        return null;
    }

    public long[] keys() {
        // The array is sized by size and filled in bucket order, and within each bucket newest
        // first, so the key order changes after a resize.
        long[] res = new long[size];
        int index = 0;
        Node<T>[] searchTable = table;
        int length = searchTable.length;
        for (int j = 0; j < length; j++) {
            Node<T> head = searchTable[j];
            while (head != null) {
                res[index++] = head.key;
                head = head.next;
            }
        }
        return res;
    }

    // 获取实际大小
    public int getSize() {
        return size;
    }

    // 计算 key 在当前表中所在桶的角标
    private int spread(long key) {
        // The high 32 bits are folded into the low ones, and the sign bit is masked so the modulo
        // is non-negative. Example: key -1 gives -1 ^ -1 = 0, which lands in bucket 0.
        int hash = (int) key ^ (int) (key >>> 32);
        return (hash & 0x7FFFFFFF) % capacity;
    }



}
