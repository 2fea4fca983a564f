// Stand-in for AndroidX activity's fully-drawn executor n_2 (R8-renamed ComponentActivity executor): the runnable it waits to run.
package androidx.activity;

public class n_2 {
    public Runnable c;
}
