// Stand-in for AndroidX core's flush-complete runnable A_2 (R8-renamed): the transport, cleared when it is unregistered.
package androidx.core.location;

public class A_2 {
    public volatile x_2 a;

    public A_2(x_2 transport) {
        this.a = transport;
    }
}
