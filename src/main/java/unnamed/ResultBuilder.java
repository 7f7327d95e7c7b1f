/*
 * Fluent builder for Result values. newBuilder returns a fresh instance, each setter stores one
 * field and returns the same builder for chaining, and build copies the current fields into an
 * immutable ResultImpl. Fields left unset default to not successful, code -1 and a null message. A
 * missing ValueSet is replaced by one from ValueSets.newBuilder() with no entries added.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public class ResultBuilder {

    private boolean success = false;
    private int code = -1;
    private String message = null;
    private ValueSet values = null;

    /**
     * Private, so instances come only from newBuilder.
     */
    private ResultBuilder() {

    }

    public static final ResultBuilder newBuilder() {
        return new ResultBuilder();
    }

    @SuppressWarnings("unused")
    public ResultBuilder setCode(int code) {
        this.code = code;
        return this;
    }

    @SuppressWarnings("unused")
    public ResultBuilder setValues(ValueSet values) {
        this.values = values;
        return this;
    }

    @SuppressWarnings("unused")
    public ResultBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    @SuppressWarnings("unused")
    public ResultBuilder setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    /**
     * build does not reset any field, so one builder can produce several results, and later setter
     * calls affect only later results.
     */
    public Result build() {
        ValueSet values;
        if (this.values == null) {
            values = ValueSets.newBuilder().build();
        } else {
            values = this.values;
        }

        return new ResultImpl(success, code, message, values);
    }

    /**
     * Snapshot whose fields are final and set once in the constructor. The getters return them as
     * stored, including a possibly null message.
     */
    private static final class ResultImpl implements Result {

        private final boolean success;
        private final int code;
        private final String message;
        private final ValueSet values;

        private ResultImpl(boolean success, int code, String message, ValueSet values) {
            this.success = success;
            this.code = code;
            this.message = message;
            this.values = values;
        }

        @Override
        public boolean isSuccess() {
            return success;
        }

        @Override
        public int code() {
            return code;
        }

        @Override
        public String message() {
            return message;
        }

        @Override
        public ValueSet values() {
            return values;
        }

    }


}
