package unnamed;

final class AsciiEncoder implements ModeEncoder {

    private static char randomize255State(char value, int position) {
        int result = value + position * 149 % 255 + 1;
        if (result <= 255) {
            return (char)result;
        } else {
            result -= 256;
            return (char)result;
        }
    }

    @Override
    public void encode(EncoderState state) {
        StringBuilder buffer = new StringBuilder();
        int index = 0;
        buffer.append('\u0000');

        while (state.hasMoreCharacters()) {
            buffer.append(state.getCurrentChar());
            ++state.position;
            if (EncodingModeSelector.lookAhead(state.getMessage(), state.position, this.getEncodingMode()) != this.getEncodingMode()) {
                state.signalEncoderChange(0);
                break;
            }
        }

        int dataCount = buffer.length() - 1;
        int currentSize = state.getCodewordCount() + dataCount + 1;
        state.updateSymbolInfo(currentSize);
        boolean mustPad = state.getSymbolInfo().getDataCapacity() - currentSize > 0;

        if (state.hasMoreCharacters() || mustPad) {
            if (dataCount <= 249) {
                buffer.setCharAt(0, (char)dataCount);
            } else {
                if (dataCount <= 1555) {
                    buffer.setCharAt(0, (char)(dataCount / 250 + 249));
                    buffer.insert(1, (char)(dataCount % 250));
                } else {
                    StringBuilder message = new StringBuilder("Message length not in valid ranges: ");
                    message.append(dataCount);
                    throw new IllegalStateException(message.toString());
                }
            }
        }

        int length = buffer.length();
        for (; index < length; index++) {
            state.writeCodeword(randomize255State(buffer.charAt(index), state.getCodewordCount() + 1));
        }
    }

    @Override
    public int getEncodingMode() {
        return 5;
    }
}
