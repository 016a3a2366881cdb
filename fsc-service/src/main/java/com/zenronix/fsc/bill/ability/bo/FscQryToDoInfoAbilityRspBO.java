/*
 * Response extending FscRspBaseBO that holds a list of FscQryToDoItemBO rows plus two Integer
 * totals. The setters fill each value independently, and equals, hashCode and toString are built
 * from these three values only, in the same order, while base-class fields stay out of all three.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscQryToDoInfoAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1543965609570288541L;

    /**
     * Row equality relies on FscQryToDoItemBO.equals element by element through List.equals, so
     * the rows must also be in the same order for two responses to be equal.
     */
    private List<FscQryToDoItemBO> rows;

    /**
     * Set separately from rows; nothing in this class ties this total to the counts inside the
     * rows, so the code filling the response must keep them consistent.
     */
    private Integer itemDetailTotal;

    /**
     * Like the other total, a boxed Integer that may stay null, which equals and hashCode treat as
     * a value in its own right.
     */
    private Integer todayItemDetailTotal;

    public List<FscQryToDoItemBO> getRows() {
        return rows;
    }


    public Integer getItemDetailTotal() {
        return itemDetailTotal;
    }

    public Integer getTodayItemDetailTotal() {
        return todayItemDetailTotal;
    }

    public void setRows(final List<FscQryToDoItemBO> rows) {
        this.rows = rows;
    }

    public void setItemDetailTotal(final Integer itemDetailTotal) {
        this.itemDetailTotal = itemDetailTotal;
    }

    public void setTodayItemDetailTotal(final Integer todayItemDetailTotal) {
        this.todayItemDetailTotal = todayItemDetailTotal;
    }

    /**
     * Compares rows, then the total, then today's total, stopping at the first mismatch; null
     * matches only null, and inherited fields are never consulted.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryToDoInfoAbilityRspBO)) return false;
        final FscQryToDoInfoAbilityRspBO other = (FscQryToDoInfoAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$rows = this.getRows();
        final Object other$rows = other.getRows();
        if (this$rows == null ? other$rows != null : !this$rows.equals(other$rows)) return false;
        final Object this$itemDetailTotal = this.getItemDetailTotal();
        final Object other$itemDetailTotal = other.getItemDetailTotal();
        if (this$itemDetailTotal == null ? other$itemDetailTotal != null : !this$itemDetailTotal.equals(other$itemDetailTotal))
            return false;
        final Object this$todayItemDetailTotal = this.getTodayItemDetailTotal();
        final Object other$todayItemDetailTotal = other.getTodayItemDetailTotal();
        if (this$todayItemDetailTotal == null ? other$todayItemDetailTotal != null : !this$todayItemDetailTotal.equals(other$todayItemDetailTotal))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscQryToDoInfoAbilityRspBO;
    }


    /**
     * Each field is folded in as result*59 plus its hash, or 43 when null: an empty rows list with
     * totals 3 and 1 gives ((59+1)*59+3)*59+1 = 209038.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $rows = this.getRows();
        result = result * PRIME + ($rows == null ? 43 : $rows.hashCode());
        final Object $itemDetailTotal = this.getItemDetailTotal();
        result = result * PRIME + ($itemDetailTotal == null ? 43 : $itemDetailTotal.hashCode());
        final Object $todayItemDetailTotal = this.getTodayItemDetailTotal();
        result = result * PRIME + ($todayItemDetailTotal == null ? 43 : $todayItemDetailTotal.hashCode());
        return result;
    }

    /**
     * Prints the rows through the list's own toString, which in turn calls each
     * FscQryToDoItemBO.toString.
     */
    public String toString() {
        return "FscQryToDoInfoAbilityRspBO(rows=" + this.getRows() + ", itemDetailTotal=" + this.getItemDetailTotal() + ", todayItemDetailTotal=" + this.getTodayItemDetailTotal() + ")";
    }
}
