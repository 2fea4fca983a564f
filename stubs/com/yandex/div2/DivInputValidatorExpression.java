// Stand-in for DivKit's DivInputValidatorExpression: its condition.
package com.yandex.div2;

import com.yandex.div.json.expressions.Expression;

public final class DivInputValidatorExpression {
    /**
     * Holds only condition; DivKit's class also has allowEmpty, labelId and variable.
     */
    public final Expression<Boolean> condition;

    public DivInputValidatorExpression(Expression<Boolean> condition) {
        this.condition = condition;
    }
}
