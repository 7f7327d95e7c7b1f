package unnamed;

final class TextEncoder extends EncoderBase {
    TextEncoder() {
    }

    @Override
    int encodeChar(char ch, StringBuilder sb) {
        char c1;
        if (ch == 32) {
            sb.append((char) 3);
            return 1;
        }
        if (ch >= '0' && ch <= '9') {
            sb.append((char) (ch - 44));
            return 1;
        }
        if (ch >= 'a' && ch <= 'z') {
            sb.append((char) (ch - 83));
            return 1;
        }
        if (ch < 32) {
            sb.append((char) 0);
            sb.append(ch);
            return 2;
        }
        if (ch >= '!' && ch <= '/') {
            sb.append((char) 1);
            sb.append((char) (ch - '!'));
            return 2;
        }
        if (ch >= ':' && ch <= '@') {
            sb.append((char) 1);
            sb.append((char) (ch - ':' + 15));
            return 2;
        }
        if (ch >= '[' && ch <= '_') {
            sb.append((char) 1);
            sb.append((char) (ch - '[' + 22));
            return 2;
        }
        if (ch == '`') {
            sb.append((char) 2);
            sb.append((char) (ch - '`'));
            return 2;
        }
        if (ch >= 'A' && ch <= 'Z') {
            sb.append((char) 2);
            sb.append((char) (ch - 'A' + 1));
            return 2;
        }
        if (ch >= '{' && ch <= 127) {
            sb.append((char) 2);
            c1 = (char) (ch - '{' + 27);
        } else {
            sb.append("\u0001\u001e");
            return encodeChar((char) (ch - 128), sb) + 2;
        }
        sb.append(c1);
        return 2;
    }

    public int getEncodingMode() {
        return 2;
    }
}
