// Stand-in for DivKit's Expression: a value evaluated with a resolver.
package com.yandex.div.json.expressions;

public abstract class Expression<T> {
    public abstract T evaluate(ExpressionResolver resolver);
}
