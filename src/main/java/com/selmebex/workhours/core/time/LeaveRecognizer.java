/*
 * Maps a millisecond instant to a LeaveData that gives the kind of leave and whether that day
 * counts as a leave day. LeaveData is an immutable value: equals and hashCode cover both fields,
 * so results from separate lookups can be compared directly.
 */
package com.selmebex.workhours.core.time;

public interface LeaveRecognizer {
	LeaveData leaveDataByTime(long timeInMillis);

	final class LeaveData {
		private final LeaveType type;
		private final boolean isLeaveDay;

		public LeaveData(LeaveType type, boolean isLeaveDay) {
			this.type = type;
			this.isLeaveDay = isLeaveDay;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) return true;
			if (!(o instanceof LeaveData)) return false;
			LeaveData other = (LeaveData) o;
			if (isLeaveDay() != other.isLeaveDay()) return false;
			LeaveType this$type = getType();
			LeaveType other$type = other.getType();
			return this$type == null ? other$type == null : this$type.equals(other$type);
		}
		@Override
		public int hashCode() {
			int PRIME = 59;
			int result = 1;
			// The flag is hashed as 79 for true and 97 for false. The type then follows, with 43
			// for null and the same multiplier 59.
			result = result * PRIME + (isLeaveDay() ? 79 : 97);
			LeaveType $type = getType();
			result = result * PRIME + ($type == null ? 43 : $type.hashCode());
			return result;
		}
		@Override
		public String toString() {
			return "LeaveRecognizer.LeaveData(type=" + getType() + ", isLeaveDay=" + isLeaveDay() + ")";
		}
		public LeaveType getType() {
			return this.type;
		}
		public boolean isLeaveDay() {
			return this.isLeaveDay;
		}

		public enum LeaveType {
			PAID, NOT_PAID, HEALTH, BLOOD, INCIDENTAL, CARING, DEMAND, NONE
		}
	}
}
