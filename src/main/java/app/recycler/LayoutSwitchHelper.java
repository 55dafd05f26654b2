/*
 * Serves two roles, chosen by the constructor, with the same untyped fields holding different
 * objects in each. When built from an LFRecyclerView, it swaps the view in the list's slot: view
 * is the list, parentView the parent found on the first showLayout, childIndex the slot, cipher
 * the saved layout params and currentLayout the view now shown. When built from a
 * KeyedCipherHolder, the fields form a block buffer for update, finish and processBlock; when
 * built from a BlockCipher, they form a feedback register for encryptBlock and resetFeedback. Call
 * each method only on an instance built for its role.
 */
package app.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.t_2;

import app.bytes.BigEndianPacker;
import app.cipher.KeyedCipherHolder;

import me.leefeng.lfrecyclerviewv1.IVaryViewHelper;
import me.leefeng.lfrecyclerviewv1.LFRecyclerView;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;

/**
 *
 * 统一布局切换
 */
public final class LayoutSwitchHelper implements IVaryViewHelper {

    public final Object view;
    public Object currentLayout;
    public int childIndex;
    public Object parentView;
    public Object cipher;

    public LayoutSwitchHelper(LFRecyclerView var1) {
        super();
        this.view = var1;
    }

    /**
     * currentLayout holds the pending bytes and parentView one long per 8 bytes, so 64 bytes give
     * 8 longs; with a size that is not a multiple of 8, the leftover bytes never reach parentView.
     */
    public LayoutSwitchHelper(KeyedCipherHolder holder, int blockSize) {
        this.cipher = holder;
        this.view = new t_2(2);
        this.currentLayout = new byte[blockSize];
        this.parentView = new long[((byte[]) this.currentLayout).length / 8];
    }

    public LayoutSwitchHelper(BlockCipher blockCipher) {
        this.cipher = blockCipher;
        this.childIndex = 1;
        // view holds the IV, currentLayout the feedback register and parentView the cipher output,
        // each one block long; childIndex is the number of bytes handled per call.
        this.view = new byte[blockCipher.getBlockSize()];
        this.currentLayout = new byte[blockCipher.getBlockSize()];
        this.parentView = new byte[blockCipher.getBlockSize()];
    }

    @Override
    public void restoreView() {
        this.showLayout((View) this.view);
    }

    @Override
    public View getCurrentLayout() {
        return (View) this.currentLayout;
    }

    @Override
    public Context getContext() {
        return ((View) this.view).getContext();
    }

    @Override
    public View getView() {
        return (View) this.view;
    }

    @Override
    public void showLayout(int var1) {
        this.showLayout(this.inflate(var1));
    }

    @Override
    public View inflate(int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(((View) this.view).getContext());
        return inflater.inflate(layoutId, null);
    }

    @Override
    public void showLayout(View view) {
        View v;
        // On the first switch only, the host's parent, slot index and layout params are recorded
        // so that later views can take its place.
        if (this.parentView == null) {
            v = (View) this.view;
            this.cipher = ((View) this.view).getLayoutParams();
            ViewGroup parent;
            if (v.getParent() != null) {
                parent = (ViewGroup) v.getParent();
                this.parentView = parent;
            } else {
                parent = (ViewGroup) v.getRootView().findViewById(android.R.id.content);
                this.parentView = parent;
            }

            ViewGroup parent1 = (ViewGroup) this.parentView;
            int count = parent1.getChildCount();

            // If the host is not found among the children, childIndex keeps its value, which is 0
            // on a fresh instance.
            for (int i = 0; i < count; ++i) {
                if (v == parent1.getChildAt(i)) {
                    this.childIndex = i;
                    break;
                }
            }

            this.currentLayout = v;
        }

        this.currentLayout = view;
        ViewGroup parent = (ViewGroup) this.parentView;
        if (parent.getChildAt(this.childIndex) != view) {
            ViewGroup parent2 = (ViewGroup) view.getParent();
            if (parent2 != null) {
                // A view may have only one parent, so it is detached first; otherwise addView
                // would throw IllegalStateException.
                parent2.removeView(view);
            }

            ((ViewGroup) this.parentView).removeViewAt(this.childIndex);
            ViewGroup container = (ViewGroup) this.parentView;

            ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) this.cipher;
            container.addView(view, this.childIndex, params);
        }

    }

    /**
     * 补零剩余块，设置结束标记后处理最后一块
     */
    public final void finish(long[] output) {
        byte[] block = (byte[]) this.currentLayout;
        // Pads from the fill position to the end of the block, so 10 bytes filled in a 64-byte
        // block leaves 54 zeros.
        for (int i = this.childIndex; i < block.length; i++) {
            block[i] = 0;
        }
        ((long[]) ((t_2) this.view).c)[1] |= 0x8000000000000000L;
        processBlock(output);
    }

    /**
     * 反馈模式加密：输出字节同时移入反馈寄存器
     */
    public final void encryptBlock(byte[] input, int inputOffset, byte[] output) {
        int blockSize = this.childIndex;
        if (inputOffset + blockSize > input.length) {
            throw new DataLengthException("input buffer too short");
        }
        if (blockSize > output.length) {
            throw new OutputLengthException("output buffer too short");
        }
        ((BlockCipher) this.cipher).processBlock((byte[]) this.currentLayout, 0, (byte[]) this.parentView, 0);
        for (int i = 0; i < this.childIndex; i++) {
            output[i] = (byte) (((byte[]) this.parentView)[i] ^ input[inputOffset + i]);
        }
        byte[] feedback = (byte[]) this.currentLayout;
        // Shifts the register left by childIndex and appends the output bytes; with 16-byte blocks
        // and childIndex 1, bytes 1 to 15 move to 0 to 14 and the output byte lands at 15.
        System.arraycopy(feedback, this.childIndex, feedback, 0, feedback.length - this.childIndex);
        System.arraycopy(output, 0, feedback, feedback.length - this.childIndex, this.childIndex);
    }

    /**
     * 处理当前块，结果与消息异或后写入 output
     */
    public final void processBlock(long[] output) {
        KeyedCipherHolder holder = (KeyedCipherHolder) this.cipher;
        // Re-initialised for every block with the holder's key and the current words, so each
        // block sees the byte count reached at that moment.
        holder.engine.init(true, holder.key, (long[]) ((t_2) this.view).c);
        long[] message = (long[]) this.parentView;
        for (int i = 0; i < message.length; i++) {
            message[i] = BigEndianPacker.readLong(i * 8, (byte[]) this.currentLayout);
        }
        ((KeyedCipherHolder) this.cipher).engine.processBlock(message, output);
        // XORs the engine output with the input words; output must be no longer than parentView,
        // or the indexing fails.
        for (int i = 0; i < output.length; i++) {
            output[i] ^= ((long[]) this.parentView)[i];
        }
    }

    /**
     * 用初始向量重置反馈寄存器并重置分组密码
     */
    public final void resetFeedback() {
        byte[] iv = (byte[]) this.view;
        System.arraycopy(iv, 0, (byte[]) this.currentLayout, 0, iv.length);
        ((BlockCipher) this.cipher).reset();
    }

    /**
     * 分块写入数据，块满时先处理已缓存的块
     */
    public final void update(byte[] input, int offset, int length, long[] output) {
        int copied = 0;
        while (length > copied) {
            t_2 tweak = (t_2) this.view;
            // A full block is processed only when more input arrives, so the final block stays
            // buffered for finish to flag and process.
            if (this.childIndex == ((byte[]) this.currentLayout).length) {
                processBlock(output);
                tweak.f(false);
                this.childIndex = 0;
            }
            // Copies as much as fits: 100 bytes into an empty 64-byte block copies 64, then the
            // next pass processes that block and copies the remaining 36.
            int toCopy = Math.min(length - copied, ((byte[]) this.currentLayout).length - this.childIndex);
            System.arraycopy(input, offset + copied, (byte[]) this.currentLayout, this.childIndex, toCopy);
            copied += toCopy;
            this.childIndex += toCopy;
            if (tweak.b) {
                // 96 位位置计数器按 32 位分段累加并进位
                long[] parts = new long[3];
                long[] words = (long[]) tweak.c;
                parts[0] = words[0] & 0xffffffffL;
                parts[1] = words[0] >>> 32 & 0xffffffffL;
                parts[2] = words[1] & 0xffffffffL;
                // As a carry example, a low part of 0xFFFFFFFF plus 1 becomes 0x100000000, so 0 is
                // stored and 1 is carried into the middle part.
                long carry = toCopy;
                for (int i = 0; i < 3; i++) {
                    parts[i] = carry + parts[i];
                    carry = parts[i] >>> 32;
                }
                words[0] = (parts[1] & 0xffffffffL) << 32 | parts[0] & 0xffffffffL;
                // Only the low 32 bits of the second word are replaced, so its upper bits,
                // including the bit set in finish, are kept.
                words[1] = words[1] & ~0xffffffffL | parts[2] & 0xffffffffL;
                continue;
            }
            // Until the flag is set, a plain add to the first word is enough; once that word
            // passes the threshold, the flag sends later chunks through the carrying path.
            if ((((long[]) tweak.c)[0] += (long) toCopy) > 9223372034707292160L) {
                tweak.b = true;
            }
        }
    }

}
