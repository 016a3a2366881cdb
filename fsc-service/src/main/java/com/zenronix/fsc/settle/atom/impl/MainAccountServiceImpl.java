/*
 * Maintains main account rows through the main account mapper and asks SubAccountService whether
 * sub-accounts hang off an account. Adding enforces two uniqueness rules before inserting: one
 * main account per org id and source pair, and no repeated main account number. Loading needs
 * either an account number or both org id and source. Modifying finds the row by org id and
 * source. When the account number changes, it refuses if the old number still has sub-accounts or
 * if the new number belongs to another org/source pair.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.MainAccountService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.dao.MainAcctInfoMapper;
import com.zenronix.fsc.settle.dao.po.MainAcctInfo;
import com.zenronix.fsc.settle.dao.po.SubAcctInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 主账户原子实现类
 */
@Service("mainAccountService")
public class MainAccountServiceImpl implements MainAccountService {
	/**
	 * The logger is named after the MainAccountService interface, so its output appears under that
	 * name rather than the implementation's.
	 */
	private static final Logger logger = LoggerFactory.getLogger(MainAccountService.class);
	
	@Autowired
	private SubAccountService subAccountService;
	@Autowired
	private MainAcctInfoMapper mainAcctInfoMapper;
	
	@Override
	public List<MainAcctInfo> listAccount(MainAcctInfo mainAcctInfo) {
		if(logger.isDebugEnabled()) {
			logger.debug("查询所有主账户原子服务执行");
		}
		List<MainAcctInfo> mainAcctList = mainAcctInfoMapper.selectByConditions(mainAcctInfo);
		return mainAcctList;
	}
	
	
	@Override
	public MainAcctInfo addAccount(MainAcctInfo mainAcctInfo) {
		if(logger.isDebugEnabled()) {
			logger.debug("添加主账户原子服务执行");
		}
		// A separate probe object carrying only source and org id, so this lookup is done on that
		// pair without the caller's other fields.
		MainAcctInfo mainAcct = new MainAcctInfo();
		
		mainAcct.setSource(mainAcctInfo.getSource());
		mainAcct.setOrgId(mainAcctInfo.getOrgId());
		//通过机构号和来源查询主账号信息
		List<MainAcctInfo> mainAcctList = this.mainAcctInfoMapper.selectByConditions(mainAcct);
		
		if(!mainAcctList.isEmpty()) {
			logger.error("机构号："+mainAcctInfo.getOrgId()+"和来源："+mainAcctInfo.getSource()+"已存在主账号："+mainAcctList.get(0).getMainAcctNo());
			throw new BusinessException("18002","该机构号和来源已存在相同主账号");
		}
		
		// The probe is rebuilt so the second lookup filters by the account number alone, not by
		// org id and source as well.
		mainAcct=new MainAcctInfo();
		mainAcct.setMainAcctNo(mainAcctInfo.getMainAcctNo());
		//检查输入的主账号是否已存在
		List<MainAcctInfo> anthorMainAcctList = this.mainAcctInfoMapper.selectByConditions(mainAcct);
		if(!anthorMainAcctList.isEmpty()) {
			logger.error("输入的主账号已存在："+mainAcctInfo.getMainAcctNo());
			throw new BusinessException("18002","输入的主账号已存在");
		}
		
		// The caller's object itself is inserted and returned, not the probe.
		this.mainAcctInfoMapper.insert(mainAcctInfo);
		return mainAcctInfo;
	}

	@Override
	public MainAcctInfo loadAccount(MainAcctInfo mainAcctInfo) {
		if(logger.isDebugEnabled()) {
			logger.debug("加载主账户信息原子服务执行");
		}
		// Null comes back without a query unless the input has a main account number, or both org
		// id and source. For example, org id 10 with no source and no number returns null at the
		// next check.
		if(mainAcctInfo.getOrgId() == null && mainAcctInfo.getMainAcctNo() == null && mainAcctInfo.getSource() == null) {
			return null;
		}
		
		List<MainAcctInfo> mainAcctList = null;
		if(mainAcctInfo.getMainAcctNo() == null && (mainAcctInfo.getOrgId() == null || mainAcctInfo.getSource() == null)) {
			return null;
		} else {
			mainAcctList = this.mainAcctInfoMapper.selectByConditions(mainAcctInfo);
		}
		if(mainAcctList.isEmpty()) {
			return null;
		}
		// When several rows match, only the first is returned.
		return mainAcctList.get(0);
	}

	@Override
	public MainAcctInfo ModifyAccount(MainAcctInfo mainAcctInfo) {
		if(logger.isDebugEnabled()) {
			logger.debug("修改主账户信息原子服务执行");
		}
		// 机构号和来源为唯一键
		MainAcctInfo oldAcc = this.mainAcctInfoMapper.selectByPrimaryKey(mainAcctInfo.getOrgId(),mainAcctInfo.getSource());
		// With no row for this org id and source there is nothing to modify, and the call fails
		// with code 18001.
		if(oldAcc == null) {
			logger.error("主账号信息不存在");
			throw new BusinessException("18001","主账号信息不存在");
		}
		// 通过主账号查询主账户信息
		
		MainAcctInfo newMainAcc = this.mainAcctInfoMapper.selectByMainAcc(mainAcctInfo.getMainAcctNo());
		
		//如果主账号不相同则要对原来的主账号进行查询
		
		if(!oldAcc.getMainAcctNo().equals(mainAcctInfo.getMainAcctNo())) {
	
			// Only on a number change: any sub-account still under the old number blocks the
			// change with code 18002.
			SubAcctInfo subAcctInfo=new SubAcctInfo();
			
			subAcctInfo.setMainAcctNo(oldAcc.getMainAcctNo());
			
			if(!this.subAccountService.listSubAccount(subAcctInfo).isEmpty()) {
				
				logger.error("主账号下已有子账户，不可修改");
				
				throw new BusinessException("18002","主账号下已有子账户，不可修改");
			
			}
			// newMainAcc is fetched by the new account number. If it already exists it must belong to
			// the same orgId + source, otherwise it is owned by another channel.
			if(newMainAcc != null && (!newMainAcc.getOrgId().equals(mainAcctInfo.getOrgId()) || !newMainAcc.getSource().equals(mainAcctInfo.getSource()))) {
				logger.error("此账户已在其他渠道存在");
				throw new BusinessException("18002","此账户已在其他渠道存在，不可修改");
			}
			// When no row uses the new number yet, the old row is renumbered in place, and
			// newMainAcc points at oldAcc; without that assignment the setter below would hit a
			// null reference.
			if(newMainAcc == null) {
				this.mainAcctInfoMapper.updateMainAcctNo(oldAcc.getMainAcctNo(), mainAcctInfo.getMainAcctNo());
				newMainAcc = oldAcc;
			}
		}
		
		// The update goes through the row found by the new account number, or through oldAcc, renumbered above, when no row used it yet.
		newMainAcc.setMainAcctName(mainAcctInfo.getMainAcctName());
		newMainAcc.setMainAcctNo(mainAcctInfo.getMainAcctNo());
		
		// The selective update writes the new name and number onto the chosen row, and that row
		// object, not the caller's input, is returned.
		this.mainAcctInfoMapper.updateByPrimaryKeySelective(newMainAcc);
		
		return newMainAcc;
	}

}
