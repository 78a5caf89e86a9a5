/*
 * Wraps a raw byte array as an InterfaceDataStruct so it can pass through the server's
 * serialization: it writes the array as is, reads the whole input back into the array, and reports
 * the array length as its size.
 */
package struct;

import com.velnorel.dataAbstract.InterfaceDataInput;
import com.velnorel.dataAbstract.InterfaceDataOutput;
import com.velnorel.dataAbstract.InterfaceDataStruct;
import com.velnorel.webShareInterface.InterfaceServer;

public class StructStructByte implements InterfaceDataStruct {

    private byte[] buf=null;

    public StructStructByte(){}

    public StructStructByte(byte[] by) {
        this.buf = by;
    }

    public byte[] getBytes() {
        return this.buf;
    }

    public static boolean isNull(StructStructByte buffer) {
        if (buffer == null) {
            return true;
        } else {
            // An empty array counts as present; only a null wrapper or a null array counts as
            // null.
            return buffer.getBytes() == null;
        }
    }

    public void write_object(InterfaceServer iosrv, InterfaceDataOutput out, Object Tag) {
        // A null or empty buffer writes nothing, matching a sizeOf of 0.
        if (this.buf != null && this.buf.length > 0) {
            out.write(this.buf);
        }
    }

    public void read_object(InterfaceServer iosrv, InterfaceDataInput in, Object Tag) {
        this.buf = in.getBytesData();
    }

    public int sizeOf(InterfaceServer iosrv) {
        return this.buf == null ? 0 : this.buf.length;
    }

}
