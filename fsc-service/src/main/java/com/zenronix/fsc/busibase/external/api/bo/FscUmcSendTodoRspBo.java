/*
 * Response extending FscRspBaseBO that returns a list of FscUmcTodoBo items.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * With callSuper set to true, equals and hashCode also compare the inherited base fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscUmcSendTodoRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = -7875523720118917928L;

    private List<FscUmcTodoBo> todoList;
}
