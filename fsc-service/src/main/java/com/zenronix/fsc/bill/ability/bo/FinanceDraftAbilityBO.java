/*
 * Holds one draft record as a flat serializable bean in which every field, amount and dates
 * included, is a String, so values are carried unparsed; Lombok generates an accessor pair per
 * field, and equals, hashCode and toString over all fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@EqualsAndHashCode
@ToString
public class FinanceDraftAbilityBO implements Serializable {

    /**
     * A fixed serialization id keeps existing serialized forms readable as long as it is not
     * changed.
     */
    private static final long serialVersionUID = -905178744237925874L;

    @Getter
    @Setter
    private String num;
    @Getter
    @Setter
    private String draftId;
    @Getter
    @Setter
    private String draftTypeDis ;

    @Getter
    @Setter
    private String draftNumber ;

    @Getter
    @Setter
    private String draftAmount ;

    @Getter
    @Setter
    private String draftDate ;

    @Getter
    @Setter
    private String dueDate;

    @Getter
    @Setter
    private String draftName;

    @Getter
    @Setter
    private String invoiceName ;

    @Getter
    @Setter
    private String acceptorName ;

    @Getter
    @Setter
    private String acceptorDate;

    @Getter
    @Setter
    private String orgName ;

    @Getter
    @Setter
    private String billStatusDis ;
}
