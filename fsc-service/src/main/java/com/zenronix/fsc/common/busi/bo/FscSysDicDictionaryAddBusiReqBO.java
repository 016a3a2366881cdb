/*
 * Request holding a list of dictionary entries to add, one FscSysDicDictionaryAddBusiBO per entry;
 * Lombok @Data generates the accessors.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscSysDicDictionaryAddBusiReqBO extends FscReqBaseBO {
	private static final long serialVersionUID = 5690725707786754003L;
	
	/**
	 * 类型字典
	 */
	private List<FscSysDicDictionaryAddBusiBO> sysDicList;
}
