/*
 * Response of the settle pay reduce list query; it declares no fields itself.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscFinanceSettlePayReduceListAtomRspBo extends FscRspBaseBO {

}
