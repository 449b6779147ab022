package com.adyen.threeds2.internal.api;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

import atd.decoding.PairState;

import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.RttCallingMode;
import com.adyen.threeds2.internal.security.checker.SecurityCheckerImpl;
import com.adyen.threeds2.internal.util.AlreadyDestroyedException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

final class ProtocolSocketFactory extends SSLSocketFactory {
    private static int counter = 1;
    private static int stateSeed;
    private static int stateCounter = 1;
    private static char xorMask = '\ufb0a';
    private static char[] table = {};
    private static int nextState;
    private final String[] protocols;
    private final SSLSocketFactory delegate;
    ProtocolSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        int length = 3 - KeyEvent.getDeadChar(0, 0);
        byte shift = (byte)(9 - Color.green(0));
        Object[] result = new Object[1];
        decryptString(length, shift, "", result);
        SSLContext context = SSLContext.getInstance(((String)result[0]).intern());
        context.init(null, null, null);
        this.delegate = context.getSocketFactory();
        length = 7 + TextUtils.getOffsetAfter("", 0);
        shift = (byte)(-1 - android.os.Process.getGidForName(""));
        String[] enabled = new String[1];
        Object[] protocolResult = new Object[1];
        decryptString(length, shift, "", protocolResult);
        enabled[0] = ((String)protocolResult[0]).intern();
        this.protocols = enabled;
    }

    public static Object invoke(Object[] args, int first, int second, int port) {
        return createSocketWith(args);
    }

    // Decodes an obfuscated string through a pair-substitution table.
    private static void decryptString(int length, byte shift, String encoded, Object[] result) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        PairState pair = new PairState();
        char[] sourceTable = table;
        char[] square;
        if (sourceTable != null) {
            int tableLength = sourceTable.length;
            square = new char[tableLength];
            stateSeed = (stateCounter + 109) % 128;
            int index = 0;
            while (index < tableLength) {
                int branch = stateCounter + 27;
                stateSeed = branch % 128;
                if (branch % 2 != 0) {
                    square[index] = RttCallingMode.Companion.f(sourceTable[index]);
                    index >>= 1;
                    continue;
                }
                square[index] = RttCallingMode.Companion.f(sourceTable[index]);
                index++;
            }
        } else {
            square = sourceTable;
        }

        char size = RttCallingMode.Companion.f(xorMask);
        char[] output = new char[length];
        int pairedLength;
        if (length % 2 != 0) {
            int branch = stateCounter + 93;
            stateSeed = branch % 128;
            if (branch % 2 != 0) {
                pairedLength = length + 3;
                output[pairedLength] = (char)(source[pairedLength] / shift);
            } else {
                pairedLength = length - 1;
                output[pairedLength] = (char)(source[pairedLength] - shift);
            }
        } else {
            pairedLength = length;
        }

        if (pairedLength > 1) {
            stateCounter = (stateSeed + 35) % 128;
            pair.position = 0;

            while(true) {
                int position = pair.position;
                if (position >= pairedLength) {
                    break;
                }

                char firstChar = source[position];
                pair.firstChar = firstChar;
                char secondChar = source[position + 1];
                pair.secondChar = secondChar;
                if (firstChar == secondChar) {
                    stateCounter = (stateSeed + 15) % 128;
                    output[position] = (char)(firstChar - shift);
                    ++position;
                    output[position] = (char)(secondChar - shift);
                } else {
                    int located = AlreadyDestroyedException.g(pair, pair, size, pair, pair, size, pair, pair, size, pair, pair, size, pair);
                    int secondColumn = pair.secondColumn;
                    if (located == secondColumn) {
                        int firstIndex = SecurityCheckerImpl.h(pair, pair, size, size, pair, pair, size, size, pair, size, pair);
                        int secondIndex = pair.secondRow * size + pair.secondColumn;
                        int target = pair.position;
                        output[target] = square[firstIndex];
                        output[target + 1] = square[secondIndex];
                    } else {
                        int firstRow = pair.firstRow;
                        int secondRow = pair.secondRow;
                        if (firstRow == secondRow) {
                            int firstColumn = pair.firstColumn = (pair.firstColumn + size - 1) % size;
                            int shiftedSecondColumn = pair.secondColumn = (secondColumn + size - 1) % size;
                            int target = pair.position;
                            output[target] = square[firstRow * size + firstColumn];
                            output[target + 1] = square[secondRow * size + shiftedSecondColumn];
                        } else {
                            int secondIndex = secondRow * size + pair.firstColumn;
                            int target = pair.position;
                            output[target] = square[firstRow * size + secondColumn];
                            output[target + 1] = square[secondIndex];
                        }
                    }
                }

                pair.position += 2;
                stateCounter = (stateSeed + 13) % 128;
            }
        }

        for(int index = 0; index < length; ++index) {
            output[index] = (char)(output[index] ^ 0x359a);
        }

        result[0] = new String(output);
    }

    private Socket enableProtocols(Socket socket) {
        int current = counter;
        nextState = (current + 77) % 128;
        if (socket instanceof SSLSocket) {
            current += 87;
            nextState = current % 128;
            if (current % 2 != 0) {
                ((SSLSocket)socket).setEnabledProtocols(this.protocols);
                throw null;
            } else {
                ((SSLSocket)socket).setEnabledProtocols(this.protocols);
                return socket;
            }
        } else {
            return socket;
        }
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        counter = (nextState + 117) % 128;
        String[] suites = this.delegate.getSupportedCipherSuites();
        nextState = (counter + 99) % 128;
        return suites;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        int branch = nextState + 37;
        counter = branch % 128;
        if (branch % 2 == 0) {
            this.delegate.getDefaultCipherSuites();
            throw null;
        } else {
            return this.delegate.getDefaultCipherSuites();
        }
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        Socket result;
        int branch = nextState + 33;
        counter = branch % 128;
        if (branch % 2 == 0) {
            result = this.enableProtocols(this.delegate.createSocket(socket, host, port, autoClose));
            branch = 59 / 0;
        } else {
            result = this.enableProtocols(this.delegate.createSocket(socket, host, port, autoClose));
        }

        branch = nextState + 111;
        counter = branch % 128;
        if (branch % 2 == 0) {
            branch = 22 / 0;
        }

        return result;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        int branch = counter + 91;
        nextState = branch % 128;
        if (branch % 2 != 0) {
            this.enableProtocols(this.delegate.createSocket(host, port));
            throw null;
        } else {
            return this.enableProtocols(this.delegate.createSocket(host, port));
        }
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        nextState = (counter + 123) % 128;
        Socket socket = this.enableProtocols(this.delegate.createSocket(host, port, localAddress, localPort));
        counter = (nextState + 69) % 128;
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        int branch = nextState + 27;
        counter = branch % 128;
        if (branch % 2 == 0) {
            this.enableProtocols(this.delegate.createSocket(address, port));
            throw null;
        } else {
            Socket socket = this.enableProtocols(this.delegate.createSocket(address, port));
            branch = nextState + 49;
            counter = branch % 128;
            if (branch % 2 == 0) {
                throw null;
            } else {
                return socket;
            }
        }
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return (Socket) invoke(new Object[]{this, address, port, localAddress, localPort}, 893806329, -893806329, port);
    }

    @Override
    public final Socket createSocket() throws IOException {
        int branch = nextState + 113;
        counter = branch % 128;
        if (branch % 2 == 0) {
            Socket socket = this.enableProtocols(this.delegate.createSocket());
            branch = 77 / 0;
            return socket;
        } else {
            return this.enableProtocols(this.delegate.createSocket());
        }
    }

    private static Object createSocketWith(Object[] args) {
        try {
            ProtocolSocketFactory factory = (ProtocolSocketFactory)args[0];
            InetAddress address = (InetAddress)args[1];
            int port = ((Number)args[2]).intValue();
            InetAddress localAddress = (InetAddress)args[3];
            int localPort = ((Number)args[4]).intValue();
            int branch = counter + 23;
            nextState = branch % 128;
            if (branch % 2 != 0) {
                factory.enableProtocols(factory.delegate.createSocket(address, port, localAddress, localPort));
                throw null;
            }
            Socket socket = factory.enableProtocols(factory.delegate.createSocket(address, port, localAddress, localPort));

            int next = nextState + 43;
            counter = next % 128;
            if (next % 2 == 0) {
                int ignored = 61 / 0;
            }

            return socket;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
