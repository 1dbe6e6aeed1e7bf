/*
 * Serializable value object for a rule: organization, identifier, localized description, model,
 * measure point, device status, condition, severity and content identifiers, tags, enabled flag,
 * asset scope and its operations, root flag, source and trigger delay, with Lombok-generated
 * members.
 */
package com.drarator.enos.alertservice.share.rule.vo;

import com.drarator.enos.alertservice.share.common.i18n.StringI18n;
import com.drarator.enos.alertservice.share.rule.bean.AssetNode;
import com.drarator.enos.alertservice.share.rule.bean.ScopeOperation;
import com.drarator.enos.commons.restrict.annotation.EnosRestrict;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class GenerateRule implements Serializable {

  /**
   * The explicit version keeps serialized forms stable across class changes.
   */
  private static final long serialVersionUID = 2828897855159623713L;

  private String orgId;
  private String ruleId;
  private StringI18n ruleDesc;
  private String modelId;
  private String measurepointId;
  private String deviceStatus;
  private String condition;
  private String severityId;
  private String contentId;

  /**
   * The empty HashMap applies only after the no-argument constructor; the all-arguments
   * constructor replaces it with whatever map is passed, including null.
   */
  @EnosRestrict(type = EnosRestrict.RestrictType.TAG)
  private Map<String, String> tags = new HashMap<String, String>();  // customized tags

  private Boolean isEnabled;
  private List<AssetNode> scope;
  private List<ScopeOperation> scopeOperations;
  private Boolean isRoot;
  private String source;
  private Integer triggeringDelayTimer;
}
