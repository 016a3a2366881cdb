/*
 * Reads and maintains dictionary entries grouped by a parent code (pCode) and a system code.
 * Lookups build a query object, call the mapper, and turn its rows into business objects by
 * property copy. They return a list, a page or a code/title map, and an empty result gives an
 * empty collection rather than null. The pCode-only lookups go through getDicDictionaryPO, which
 * fills in the default system code, while the paged query and the three-argument list query pass
 * sysCode through as given. Writes and the existence check build a fresh query object from chosen
 * request fields and return the mapper's integer unchanged.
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
     * Order number given to every new entry in addDicDictionary; the request's own order id is not
     * used on insert.
     */
    private static final Integer DIC_ORDER_ID = 1;

    @Autowired
    private FscDicDictionaryMapper dicDictionaryMapper;


    @Override
    public List<FscDicDictionaryBO> queryBypCodeBackPo(String pCode) {
        // Passing null lets getDicDictionaryPO apply the default, so queryBypCodeBackPo("X")
        // queries pCode "X" under sysCode "FSC".
        return queryBypCodeBackPo(null, pCode);
    }

    @Override
    public List<FscDicDictionaryBO> queryBypCodeBackPo(String sysCode, String pCode) {
        List<FscDicDictionaryBO> dicDictionaryBOS = new ArrayList<>();
        List<FscDicDictionaryPO> dicDictionaryPOS = dicDictionaryMapper.getListByCondition(getDicDictionaryPO(sysCode, pCode));
        // A null result from the mapper yields an empty list, never null.
        if (dicDictionaryPOS != null) {
            for (FscDicDictionaryPO dicDictionaryPO : dicDictionaryPOS) {
                FscDicDictionaryBO dicDictionaryBO = new FscDicDictionaryBO();
                // Only properties with matching names and compatible types are copied; other BO
                // fields keep their defaults.
                BeanUtils.copyProperties(dicDictionaryPO, dicDictionaryBO);
                dicDictionaryBOS.add(dicDictionaryBO);
            }
        }
        return dicDictionaryBOS;
    }

    @Override
    public FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPoPage(FscDictionaryBusiReqBO dictionaryBusiReqBO) {
        FscDicDictionaryPO dicDictionary = new FscDicDictionaryPO();
        List<FscDicDictionaryBO> rows = new ArrayList<>();
        // Unlike the pCode-only lookups, sysCode is not defaulted here, so a null sysCode reaches
        // the mapper as null.
        dicDictionary.setSysCode(dictionaryBusiReqBO.getSysCode());
        dicDictionary.setPCode(dictionaryBusiReqBO.getPcode());
        dicDictionary.setTitle(dictionaryBusiReqBO.getTitle());
        /**封装分页信息*/
        Page page = new Page(dictionaryBusiReqBO.getPageNo(), dictionaryBusiReqBO.getPageSize());
        FscRspPageBaseBO<FscDicDictionaryBO> dicDictionaryBOS = new FscRspPageBaseBO<>();
        // The mapper receives the page object along with the criteria, and the totals set below
        // are read from that same object after this call.
        List<FscDicDictionaryPO> dicDictionaryPOS = dicDictionaryMapper.getListPageByCondition(dicDictionary, page);
        if (dicDictionaryPOS != null) {
            for (FscDicDictionaryPO dicDictionaryPO : dicDictionaryPOS) {
                FscDicDictionaryBO dicDictionaryBO = new FscDicDictionaryBO();
                BeanUtils.copyProperties(dicDictionaryPO, dicDictionaryBO);
                rows.add(dicDictionaryBO);
            }
        }
        dicDictionaryBOS.setRespDesc("查询成功");
        dicDictionaryBOS.setRows(rows);
        // recordsTotal takes the row count and total takes the page count, while pageNo echoes the
        // page object's value.
        dicDictionaryBOS.setRecordsTotal(page.getTotalCount());
        dicDictionaryBOS.setTotal(page.getTotalPages());
        dicDictionaryBOS.setPageNo(page.getPageNo());
        return dicDictionaryBOS;
    }

    @Override
    public List<FscDicDictionaryBO> queryBypCodeBackPo(String sysCode, String pCode, String title) {
        FscDicDictionaryPO dicDictionary = new FscDicDictionaryPO();
        // sysCode is passed as given with no default, and title is added as a further criterion.
        dicDictionary.setSysCode(sysCode);
        dicDictionary.setPCode(pCode);
        dicDictionary.setTitle(title);
        // The check runs on a freshly built PO, so ORDER_ID is used unless the PO already supplies
        // a non-empty order of its own.
        if (StringUtils.isEmpty(dicDictionary.getOrderBy())) {
            dicDictionary.setOrderBy("ORDER_ID");
        }
        List<FscDicDictionaryBO> dicDictionaryBOS = new ArrayList<>();
        List<FscDicDictionaryPO> dicDictionaryPOS = dicDictionaryMapper.getListByCondition(dicDictionary);
        if (!CollectionUtils.isEmpty(dicDictionaryPOS)) {
            for (FscDicDictionaryPO dicDictionaryPO : dicDictionaryPOS) {
                FscDicDictionaryBO dicDictionaryBO = new FscDicDictionaryBO();
                BeanUtils.copyProperties(dicDictionaryPO, dicDictionaryBO);
                dicDictionaryBOS.add(dicDictionaryBO);
            }
        }
        return dicDictionaryBOS;
    }

    @Override
    public Map<String, String> queryBypCodeBackMap(String pCode) {
        // Delegates with a null system code, so the lookup runs under "FSC".
        return queryBypCodeBackMap(null, pCode);
    }

    @Override
    public Map<String, String> queryBypCode(String pCode) {
        // Same criteria as queryBypCodeBackMap with a null sysCode, but the map is inverted, going
        // from title to code.
        List<FscDicDictionaryPO>listPo=dicDictionaryMapper.getListByCondition(getDicDictionaryPO(null, pCode));
        if (listPo == null||listPo.size()==0) {
            return new HashMap<String, String>();
        }
        Map<String,String>map=new HashMap<>();
        for(FscDicDictionaryPO po:listPo){
            // HashMap keys are unique, so when two rows share a title the code of the row seen
            // later in the mapper's order replaces the earlier one.
            map.put(po.getTitle(),po.getCode());
        }
        return map;
    }

    @Override
    public Map<String, String> queryBypCodeBackMap(String sysCode, String pCode) {
        List<FscDicDictionaryPO> listPo = dicDictionaryMapper.getListByCondition(getDicDictionaryPO(sysCode,pCode));
        if (listPo == null||listPo.size()==0) {
            return new HashMap<String, String>();
        }
        Map<String, String> map = new HashMap<String, String>();
        for (FscDicDictionaryPO po : listPo) {
            // Keys are codes and values are titles; a duplicate code keeps the last title seen.
            map.put(po.getCode(), po.getTitle());
        }
        return map;
    }

    @Override
    public FscDicDictionaryBO getDictionaryByBO(FscDicDictionaryBO dicDictionaryBO) {
        FscDicDictionaryBO dictionaryBO = new FscDicDictionaryBO();
        FscDicDictionaryPO dicDictionaryModel = new FscDicDictionaryPO();
        // Every matching property of the caller's BO becomes a criterion for the single-row
        // lookup.
        BeanUtils.copyProperties(dicDictionaryBO, dicDictionaryModel);
        FscDicDictionaryPO dicDictionaryPO = dicDictionaryMapper.getModelByCondition(dicDictionaryModel);
        if (null != dicDictionaryPO) {
            BeanUtils.copyProperties(dicDictionaryPO, dictionaryBO);
        }
        // An empty BO, not null, comes back when no row matches, so callers must test its fields
        // to detect a miss.
        return dictionaryBO;
    }

    /**
     * StringUtils.isEmpty treats both null and "" as empty, so either becomes "FSC"; for example,
     * (null, "A") gives sysCode "FSC" and pCode "A", while ("OTH", "A") keeps "OTH".
     */
    public FscDicDictionaryPO getDicDictionaryPO(String sysCode, String pCode){
        FscDicDictionaryPO queryDictionaryPO = new FscDicDictionaryPO();
        // 设置PCODE
        queryDictionaryPO.setPCode(pCode);
        // 为空设置系统标识
        if (StringUtils.isEmpty(sysCode)) {
            sysCode = SYS_CODE_DEFAULT;
        }
        // 设置系统标识
        queryDictionaryPO.setSysCode(sysCode);
        return  queryDictionaryPO;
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
        // The count comes back unchanged, and which of these fields select the row is decided
        // inside updateByCondition.
        int dt = dicDictionaryMapper.updateByCondition(dicDictionaryModel);
        return dt;
    }

    @Override
    public int addDicDictionary(FscDicDictionaryReqBO dicDictionaryBO) {
        FscDicDictionaryPO dicDictionaryModel = new FscDicDictionaryPO();
        dicDictionaryModel.setTitle(dicDictionaryBO.getTitle());
        // Always 1, whatever orderId the request carries.
        dicDictionaryModel.setOrderId(DIC_ORDER_ID);
        dicDictionaryModel.setDescrip(dicDictionaryBO.getDescrip());
        dicDictionaryModel.setDelFlag(dicDictionaryBO.getDelflag());
        dicDictionaryModel.setSysCode(dicDictionaryBO.getSysCode());
        dicDictionaryModel.setCode(dicDictionaryBO.getCode());
        dicDictionaryModel.setPCode(dicDictionaryBO.getPCode());
        int dt = dicDictionaryMapper.insert(dicDictionaryModel);
        return dt;
    }

    @Override
    public int deleteDicDictionary(FscDicDictionaryReqBO dicDictionaryBO) {
        FscDicDictionaryPO dicDictionaryModel = new FscDicDictionaryPO();
        // sysCode is not set, so it plays no part in the criteria given to deleteByCondition.
        dicDictionaryModel.setCode(dicDictionaryBO.getCode());
        dicDictionaryModel.setPCode(dicDictionaryBO.getPCode());
        int dt = dicDictionaryMapper.deleteByCondition(dicDictionaryModel);
        return dt;
    }

    @Override
    public int checkDicBy(String code, String pCode) {
        FscDicDictionaryPO dicDictionaryModel = new FscDicDictionaryPO();
        dicDictionaryModel.setPCode(pCode);
        dicDictionaryModel.setCode(code);
        // Only code and pCode form the criteria, with no default system code, and the mapper's
        // integer is returned as is.
        int dt = dicDictionaryMapper.getCheckBy(dicDictionaryModel);
        return dt;
    }

}
