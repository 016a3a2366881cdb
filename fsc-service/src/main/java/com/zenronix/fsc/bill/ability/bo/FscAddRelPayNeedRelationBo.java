/*
 * Subclass adding no fields to FscRelPayNeedRelationBo; its Lombok equality defers to the parent's
 * equals.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAddRelPayNeedRelationBo extends FscRelPayNeedRelationBo implements Serializable {

    private static final long serialVersionUID = 1L;
}
