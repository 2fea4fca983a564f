// Stand-in for Facebook Bolts' TaskCompletionSource: a type.
package com.facebook.bolts;

public class TaskCompletionSource {
}
