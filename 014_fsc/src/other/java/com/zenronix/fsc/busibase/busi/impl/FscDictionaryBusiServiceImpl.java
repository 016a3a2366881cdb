/*
 * Reads and maintains dictionary entries through one mapper, returning them as BO copies or as a
 * code-to-title map. Lookups by parent code go through getDicDictionaryPO, which fills in the
 * default system code when none is given, so the single-argument overloads delegate with a null
 * system code. The paged query reads its totals back from the Page object after the mapper call.
 * The write methods build a new PO from the request fields and return the mapper's int result, and
 * no state is kept beyond the injected mapper and two constants.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscDicDictionaryBO;
import com.zenronix.fsc.bo.FscDicDictionaryReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscDictionaryBusiReqBO;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.po.FscDicDictionaryPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscDictionaryBusiServiceImpl implements FscDictionaryBusiService {

	private static final Logger log = LoggerFactory.getLogger(FscDictionaryBusiServiceImpl.class);

	/**
	 * Used by getDicDictionaryPO whenever the caller's system code is null or empty.
	 */
	private static final String SYS_CODE_DEFAULT = "FSC";
	/**
	 * Fixed order value given to each entry created by addDicDictionary; the request's own order
	 * id is ignored there.
	 */
	private static final Integer DIC_ORDER_ID = 1;

	@Autowired
	private FscDicDictionaryMapper dicDictionaryMapper;

    @Override
    public List<FscDicDictionaryBO> queryBypCodeBackPo(String pCode) {
    	// A null system code makes getDicDictionaryPO fall back to SYS_CODE_DEFAULT.
    	return this.queryBypCodeBackPo(null,pCode);
    }

    @Override
    public List<FscDicDictionaryBO> queryBypCodeBackPo(String sysCode, String pCode) {
    	
    	List<FscDicDictionaryBO> dicDictionaryBOS = new ArrayList<>();
    	// The condition carries only the parent code and a system code, with no title filter and
    	// no ordering column, unlike the three-argument overload.
    	List<FscDicDictionaryPO> dicDictionaryPOS = dicDictionaryMapper.getListByCondition(getDicDictionaryPO(sysCode,pCode));
    	// A null result from the mapper yields an empty list, never null.
    	if (dicDictionaryPOS!=null) {
    	    for (FscDicDictionaryPO dicDictionaryPO : dicDictionaryPOS ) {
                FscDicDictionaryBO dicDictionaryBO=new FscDicDictionaryBO();
                // Copies properties by matching name, so BO properties without a PO counterpart
                // keep their defaults.
                BeanUtils.copyProperties(dicDictionaryPO,dicDictionaryBO);

                dicDictionaryBOS.add(dicDictionaryBO);
    	    }
    	}

    	return dicDictionaryBOS;
    }

    @Override
    public FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPoPage(FscDictionaryBusiReqBO dictionaryBusiReqBO) {
        // No default system code is applied here, unlike getDicDictionaryPO, so a null system code
        // from the request reaches the mapper unchanged.
        FscDicDictionaryPO dicDictionary = new FscDicDictionaryPO();
        List<FscDicDictionaryBO> rows=new ArrayList<>();
        dicDictionary.setSysCode(dictionaryBusiReqBO.getSysCode());
        dicDictionary.setPCode(dictionaryBusiReqBO.getPcode());
        dicDictionary.setTitle(dictionaryBusiReqBO.getTitle());

        Page page=new Page(dictionaryBusiReqBO.getPageNo(),dictionaryBusiReqBO.getPageSize());
        FscRspPageBaseBO<FscDicDictionaryBO> dicDictionaryBOS=new FscRspPageBaseBO();
        // The Page is passed in and its counts are read back at the end, rather than being
        // computed from the returned rows.
        List<FscDicDictionaryPO> dicDictionaryPOS = dicDictionaryMapper.getListPageByCondition(dicDictionary,page);
        if (dicDictionaryPOS!=null) {
            for (FscDicDictionaryPO dicDictionaryPO : dicDictionaryPOS ) {
                FscDicDictionaryBO dicDictionaryBO=new FscDicDictionaryBO();
                BeanUtils.copyProperties(dicDictionaryPO,dicDictionaryBO);
                rows.add(dicDictionaryBO);
            }
        }

        // The success description is set even when no rows come back.
        dicDictionaryBOS.setRespDesc("查询成功");
        dicDictionaryBOS.setRows(rows);
        dicDictionaryBOS.setRecordsTotal(page.getTotalCount());
        // Total is the page count, while RecordsTotal is the row count.
        dicDictionaryBOS.setTotal(page.getTotalPages());
        dicDictionaryBOS.setPageNo(page.getPageNo());
        return dicDictionaryBOS;
    }


    @Override
	public List<FscDicDictionaryBO> queryBypCodeBackPo(String sysCode,String pCode,String title) {
    	
		FscDicDictionaryPO dicDictionary = new FscDicDictionaryPO();
		dicDictionary.setSysCode(sysCode);
		dicDictionary.setPCode(pCode);
		dicDictionary.setTitle(title);
		// ORDER_ID becomes the sort column only when the new PO has no ordering of its own.
		if(StringUtils.isEmpty(dicDictionary.getOrderBy())) {
			dicDictionary.setOrderBy("ORDER_ID");
		}
		List<FscDicDictionaryBO> dicDictionaryBOS = new ArrayList<>();
		List<FscDicDictionaryPO> dicDictionaryPOS = dicDictionaryMapper.getListByCondition(dicDictionary);
		// Covers both null and empty results, leaving the list empty.
		if(!CollectionUtils.isEmpty(dicDictionaryPOS)) {
			for(FscDicDictionaryPO dicDictionaryPO : dicDictionaryPOS ) {
				FscDicDictionaryBO dicDictionaryBO=new FscDicDictionaryBO();
				BeanUtils.copyProperties(dicDictionaryPO,dicDictionaryBO);
				dicDictionaryBOS.add(dicDictionaryBO);
			}
		}
		return dicDictionaryBOS;
	}
	
    @Override
	public Map<String, String> queryBypCodeBackMap(String pCode) {
		return this.queryBypCodeBackMap(null,pCode);
	}
	
    @Override
	public Map<String, String> queryBypCodeBackMap(String sysCode, String pCode) {
		
		// Same condition as the list lookup, so the default system code applies here too.
		List<FscDicDictionaryPO> listPo = dicDictionaryMapper.getListByCondition(getDicDictionaryPO(sysCode,pCode));
		
		//定义无论数据库是否有数据 都能正常返回不报错
		if(listPo == null || listPo.size() == 0){
			return new HashMap<String, String>();
		}
		
		// The map keeps no insertion order, and for duplicate codes the title of the later row
		// replaces the earlier one.
		Map<String,String> map = new HashMap<>();
		for(FscDicDictionaryPO po :listPo){
			map.put(po.getCode(), po.getTitle());
		}
		
		return map;
	}

    @Override
    public FscDicDictionaryBO getDictionaryByBO(FscDicDictionaryBO dicDictionaryBO){
        FscDicDictionaryBO dictionaryBO = new FscDicDictionaryBO();
        FscDicDictionaryPO dicDictionaryModel = new FscDicDictionaryPO();
        BeanUtils.copyProperties(dicDictionaryBO,dicDictionaryModel);
        FscDicDictionaryPO dicDictionaryPO = dicDictionaryMapper.getModelByCondition(dicDictionaryModel);
        if(null != dicDictionaryPO){
            BeanUtils.copyProperties(dicDictionaryPO,dictionaryBO);
        }
        return dictionaryBO;
    }

	/**
	 * Builds the parent-code condition used by the lookups; for example ("", "X") gives system
	 * code "FSC" and parent code "X".
	 */
	public FscDicDictionaryPO getDicDictionaryPO(String sysCode, String pCode) {
		FscDicDictionaryPO queryDictionaryPO = new FscDicDictionaryPO();
		queryDictionaryPO.setPCode(pCode);
		if(StringUtils.isEmpty(sysCode)) {
			sysCode=SYS_CODE_DEFAULT;
		}
		queryDictionaryPO.setSysCode(sysCode);
		return queryDictionaryPO;
	}


	@Override
	public int updateDicDictionary(FscDicDictionaryReqBO dicDictionaryBO) {
		FscDicDictionaryPO dicDictionaryModel = new FscDicDictionaryPO();
		dicDictionaryModel.setTitle(dicDictionaryBO.getTitle());
		dicDictionaryModel.setOrderId(dicDictionaryBO.getOrderId());
		dicDictionaryModel.setDescrip(dicDictionaryBO.getDescrip());
		dicDictionaryModel.setDelFlag(dicDictionaryBO.getDelflag());
		dicDictionaryModel.setSysCode(dicDictionaryBO.getSysCode());
		dicDictionaryModel.setCode(dicDictionaryBO.getCode());
		dicDictionaryModel.setPCode(dicDictionaryBO.getPCode());
		return dicDictionaryMapper.updateByCondition(dicDictionaryModel);
	}

	@Override
	public int addDicDictionary(FscDicDictionaryReqBO dicDictionaryBO) {
		FscDicDictionaryPO dicDictionaryModel = new FscDicDictionaryPO();
		dicDictionaryModel.setTitle(dicDictionaryBO.getTitle());
		// Ignores the request's order id in favour of DIC_ORDER_ID.
		dicDictionaryModel.setOrderId(DIC_ORDER_ID);
		dicDictionaryModel.setDescrip(dicDictionaryBO.getDescrip());
		dicDictionaryModel.setDelFlag(dicDictionaryBO.getDelflag());
		dicDictionaryModel.setSysCode(dicDictionaryBO.getSysCode());
		dicDictionaryModel.setCode(dicDictionaryBO.getCode());
		dicDictionaryModel.setPCode(dicDictionaryBO.getPCode());
		return dicDictionaryMapper.insert(dicDictionaryModel);
	}

	@Override
	public int deleteDicDictionary(FscDicDictionaryReqBO dicDictionaryBO) {
		FscDicDictionaryPO dicDictionaryModel = new FscDicDictionaryPO();
		dicDictionaryModel.setCode(dicDictionaryBO.getCode());
		dicDictionaryModel.setPCode(dicDictionaryBO.getPCode());
		return dicDictionaryMapper.deleteByCondition(dicDictionaryModel);
	}

	@Override
	public int checkDicBy(String code, String pCode) {
		FscDicDictionaryPO dicDictionaryModel = new FscDicDictionaryPO();
		dicDictionaryModel.setPCode(pCode);
		dicDictionaryModel.setCode(code);
		return dicDictionaryMapper.getCheckBy(dicDictionaryModel);
	}
}
