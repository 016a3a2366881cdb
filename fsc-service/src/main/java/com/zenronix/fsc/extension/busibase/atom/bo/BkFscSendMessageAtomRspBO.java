/*
 * Response for message sending. It declares no fields, and since inherited fields are excluded
 * from equality, any two instances of this class compare equal.
 */
package com.zenronix.fsc.extension.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class BkFscSendMessageAtomRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -1500889517698028847L;


}
