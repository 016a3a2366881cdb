/*
 * Builds a code-to-value map from the finance dictionary for one source and bill type. Rows for
 * operating unit 0 act as defaults, and rows for the requested operating unit override them. A
 * failed query becomes a BusinessException with code 18000, and an empty result one with code
 * 18001.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.QueryDictKeyValueService;
import com.zenronix.fsc.settle.dao.FinanceDictionaryMapper;
import com.zenronix.fsc.settle.dao.po.FinanceDictionary;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>Title: QueryDictKeyValueServiceImpl</p>
 */
@Service("queryDictKeyValueService")
public class QueryDictKeyValueServiceImpl implements QueryDictKeyValueService {
	private static final Logger logger = LoggerFactory.getLogger(QueryDictKeyValueServiceImpl.class);
	
	@Autowired
	private FinanceDictionaryMapper financeDictionaryMapper;
	
	@Override
	public Map<String, String> queryDictKeyValue(String source, String billType) {
		// Passing a null unit means only the unit-0 default rows contribute to the map.
		return this.queryDictKeyValue(source, billType, null);
	}

	@Override
	public Map<String, String> queryDictKeyValue(String source, String billType, Long operUnitNo) {
		if(logger.isDebugEnabled()) {
			logger.debug("查询财务字典表键值原子服务实现类入参，source="+source+";billType="+billType+";operUnitNo="+operUnitNo);
		}
		
		List<FinanceDictionary> financeDictList = null;
		// Any exception from the mapper is turned into BusinessException code 18000.
		try {
			financeDictList = financeDictionaryMapper.selectByConditions(source, billType);
		} catch (Exception e) {
			logger.error("根据来源+单据类型查询财务字典表失败，来源为"+source+",单据类型为："+billType);
			throw new BusinessException("18000","根据来源+单据类型查询财务字典表失败");
		}
		if(CollectionUtils.isEmpty(financeDictList)) {
			logger.error("根据来源+单据类型查询财务字典表返回为空，来源为"+source+",单据类型为："+billType);
			throw new BusinessException("18001","根据来源+单据类型查询财务字典表返回为空");
		}
		Map<String, String> keyvalue = new HashMap<>(financeDictList.size()+1);
		
		for(FinanceDictionary financeDict : financeDictList) {
			String key = financeDict.getCode();
			String value = financeDict.getValue();
			// 经营单位为0的记录作为默认值，指定经营单位的记录覆盖默认值
			if(!keyvalue.containsKey(key)) {
				// A default fills a key only while it is absent, so the first unit-0 row for a
				// code wins among defaults.
				if(financeDict.getOperUnitNo()==0) {
					keyvalue.put(key, value);
				}
			}
			// A matching unit always overwrites, so order doesn't matter. Rows (A, unit 0, "x")
			// and (A, unit 5, "y") with operUnitNo 5 give A="y" in either order: reversed, "y"
			// goes in first and the default is skipped because A is present.
			if(operUnitNo!=null) {
				if(operUnitNo.equals(financeDict.getOperUnitNo())) {
					keyvalue.put(key, value);
				}
			}
		}
		// The map can still be empty when no row belongs to unit 0 or to the requested unit, even
		// though the list itself was not empty.
		return keyvalue;
	}
	
}
