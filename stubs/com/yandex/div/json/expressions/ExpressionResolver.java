// Stand-in for DivKit's ExpressionResolver (resolves expression variables).
package com.yandex.div.json.expressions;

public interface ExpressionResolver {
}
