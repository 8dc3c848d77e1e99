package com.calverex.smart.family

import com.calverex.smart.family.bean.RoomBean
import com.calverex.smart.family.bean.RoomGroupBean

/** Rooms by their set order, then as the cloud sent them. */
class RoomBeanOrderComparator : Comparator<RoomBean> {
    override fun compare(a: RoomBean, b: RoomBean) = compareValuesBy(a, b, { it.order }, { it.index })
}

/** The rooms of one tag, by their set order, then as the cloud sent them. */
class RoomTagRoomComparator : Comparator<RoomBean> {
    override fun compare(a: RoomBean, b: RoomBean) = compareValuesBy(a, b, { it.order }, { it.index })
}

/** Room groups by their display order. */
class RoomGroupOrderComparator : Comparator<RoomGroupBean> {
    override fun compare(a: RoomGroupBean, b: RoomGroupBean) = a.displayOrder.compareTo(b.displayOrder)
}
