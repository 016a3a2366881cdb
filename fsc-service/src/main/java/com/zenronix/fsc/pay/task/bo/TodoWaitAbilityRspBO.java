/*
 * A response type for the to-do center's to-do ability that declares no fields, so its equality,
 * hash and text methods treat every instance of this type alike.
 */
package com.zenronix.fsc.pay.task.bo;

import com.zenronix.todo.ability.bo.base.TodoRspBaseBO;

/**
 * 待办中心待办能力 响应参数
 */
public class TodoWaitAbilityRspBO extends TodoRspBaseBO {

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TodoWaitAbilityRspBO)) return false;
        TodoWaitAbilityRspBO other = (TodoWaitAbilityRspBO) o;
        // A subclass can override canEqual to refuse this match, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TodoWaitAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 1, matching equals, which compares no fields.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "TodoWaitAbilityRspBO()";
    }
}
