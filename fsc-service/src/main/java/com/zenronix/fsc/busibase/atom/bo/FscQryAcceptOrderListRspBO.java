/*
 * Page response of FscUocAcceptOrderInfoBO that declares its own rows list, whose accessors come
 * from this class's @Data annotation.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryAcceptOrderListRspBO extends FscRspPageBaseBO<FscUocAcceptOrderInfoBO> {

    private static final long serialVersionUID = 1L;

    private List<FscUocAcceptOrderInfoBO> rows;
}
