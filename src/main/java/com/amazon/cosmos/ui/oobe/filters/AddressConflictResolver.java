/*
 * Walks the user through address overlaps one at a time. The constructor splits the eligible
 * addresses into an id set and a queue of conflicting candidates. Each computeResponse call takes
 * the next candidate off that queue, whether it comes directly, through getNextResponse, or after
 * resolveAddress drops an id. Code 1 carries a conflict, code 2 ends the walk, and code 3 means
 * every eligible id was dropped. The ids left at the end, read through getAddressIds, are the
 * result, so one instance must be used throughout.
 */
package com.amazon.cosmos.ui.oobe.filters;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * 使用这个类来顺序解决地址冲突。每次只返回一个冲突，由响应对象中的代码确定。
 * </p>
 * <p>
 * 使用 {@link AddressConflictResolver} 的代码应该遵循这个流程：
 * </p>
 * <p>
 * 1. 参考 {@link AddressConflictResponse#code}。
 * 2. 如果代码表示有冲突，弹出带有该冲突信息的对话框。
 * 3. 一旦用户从对话框中获得回复，调用
 * {@link AddressConflictResolver#resolveAddress(AddressInfo)} 或
 * {@link AddressConflictResolver#getNextResponse()}
 * 4. 重复以上步骤，直到处理完成。
 * </p>
 */
public class AddressConflictResolver {

  /**
   * 冲突解析的响应。代码：1 表示存在需要处理的冲突（{@link #conflict}），
   * 2 表示处理完成，3 表示没有剩余的地址。
   */
  public class AddressConflictResponse {
    public final int code;
    public final AddressInfoWithMetadata conflict;

    public AddressConflictResponse(int code, AddressInfoWithMetadata conflict) {
      this.code = code;
      this.conflict = conflict;
    }

    public AddressConflictResponse(int code) {
      this(code, null);
    }
  }

  private String contextKey;
  /**
   * Input list; after construction only its emptiness matters, since an empty list makes isDone
   * true.
   */
  private final List<AddressInfoWithMetadata> addresses;
  /**
   * Queue of eligible addresses that overlap an already enabled use; computeResponse takes from
   * the front, so each conflict is offered once.
   */
  private List<AddressInfoWithMetadata> candidates = new ArrayList<>();
  /**
   * Ids of every eligible address, conflicting or not; only resolveAddress removes entries.
   */
  private Set<String> addressIds = new HashSet<>();

  private AddressConflictResolver(
      String propertyTypeFilter,
      List<AddressInfoWithMetadata> metadataList,
      String contextKey) {
    this.addresses = metadataList;
    this.contextKey = contextKey;
    // Any filter other than RESIDENCE is handled as a vehicle filter.
    if ("RESIDENCE".equals(propertyTypeFilter)) {
      collectResidences();
    } else {
      collectVehicles();
    }
  }

  private void collectResidences() {
    for (AddressInfoWithMetadata address : addresses) {
      if (!AddressInfoUtils.isEligibleWithMetadata(address, "RESIDENCE", contextKey)) {
        continue;
      }

      if (AddressInfoUtils.hasEnabledFor(address.getAddress(), "VEHICLE")
          || AddressInfoUtils.hasEnabledFor(address.getAddress(), "RESIDENCE")) {
        candidates.add(address);
      }
      // The id is kept even when there is no conflict, so eligible addresses without conflicts
      // stay in the result.
      addressIds.add(address.getAddress().getAddressId());
    }
  }

  private void collectVehicles() {
    for (AddressInfoWithMetadata address : addresses) {
      if (!AddressInfoUtils.isEligibleWithMetadata(address, "VEHICLE", contextKey)) {
        continue;
      }

      if (AddressInfoUtils.hasEnabledFor(address.getAddress(), "RESIDENCE")) {
        candidates.add(address);
      }
      addressIds.add(address.getAddress().getAddressId());
    }
  }

  /**
   * 将已处理的地址移出待处理集合，并返回下一个响应。
   *
   * @param address 已处理的地址
   * @return 下一个响应
   */
  public AddressConflictResponse resolveAddress(AddressInfo address) {
    // Removing an absent id is harmless; the candidate itself already left the queue when it was
    // offered.
    addressIds.remove(address.getAddressId());
    return computeResponse();
  }

  public AddressConflictResponse computeResponse() {
    // Example: eligible A conflicts and B does not, so candidates=[A] and ids={A,B}. The first
    // call returns code 1 with A. Then resolveAddress(A) leaves ids={B} with no candidates, so
    // isDone is true and code 2 follows. If B had also conflicted and been resolved, ids would end
    // empty and code 3 would be returned.
    if (!isDone()) {
      if (!addressIds.isEmpty()) {
        // Taking the head is safe here, because a resolver that is not done and still has ids must
        // still have candidates.
        return new AddressConflictResponse(1, candidates.remove(0));
      } else {
        return new AddressConflictResponse(3);
      }
    } else {
      return new AddressConflictResponse(2);
    }
  }

  /**
   * 为住宅创建解析器，只关心与已启用车辆或住宅的地址的重叠。
   *
   * @param metadataList 元数据列表
   * @param contextKey 上下文键
   * @return 地址冲突解析器
   */
  public static AddressConflictResolver createForResidence(
      List<AddressInfoWithMetadata> metadataList, String contextKey) {
    return new AddressConflictResolver("RESIDENCE", metadataList, contextKey);
  }

  /**
   * 为车辆创建解析器，只关心与已启用住宅的地址的重叠。
   *
   * @param metadataList 元数据列表
   * @return 地址冲突解析器
   */
  public static AddressConflictResolver createForVehicle(
      List<AddressInfoWithMetadata> metadataList) {
    return new AddressConflictResolver(
        "VEHICLE", metadataList, "IN_VEHICLE");
  }

  /**
   * True when no conflicts remain but some ids are kept, or when the input was empty. An empty id
   * set with non-empty input counts as not done and yields code 3.
   */
  public boolean isDone() {
    return (candidates.isEmpty() && !addressIds.isEmpty()) || addresses.isEmpty();
  }

  /**
   * Returns the live set, not a copy, so changes made by the caller affect later responses.
   */
  public Set<String> getAddressIds() {
    return addressIds;
  }

  public AddressConflictResolver.AddressConflictResponse getNextResponse() {
    return computeResponse();
  }
}
