/*
 * Immutable leave record, built with its Lombok builder, holding an employee's leave span, type,
 * health-leave pay percent, weekend-counting flag, a norm value and an attached Salary. countDays
 * walks from the start day to the finish day, one day at a time. It always counts working days
 * that are not holidays, and it also counts weekends and holidays when isCountingWeekends is set.
 * Leaves sort with the latest start first.
 */
package com.selmebex.workhours.core.leave;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.DAY_OF_WEEK;
import static java.util.Calendar.SATURDAY;
import static java.util.Calendar.SUNDAY;

import com.selmebex.workhours.core.TimeCalendar;
import com.selmebex.workhours.core.app.Holidays;
import com.selmebex.workhours.core.salary.Salary;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.Value;

import org.joda.time.LocalDateTime;

@Value
@Builder(toBuilder = true)
@EqualsAndHashCode
@ToString
public class Leave implements Comparable<Leave> {

  long id;

  long employeeId;

  LocalDateTime startLeave;

  LocalDateTime finishLeave;

  Type type;

  /**
   * LeaveAddingEditingPolicy treats -1 here as "not chosen" and rejects a HEALTH leave that still
   * holds it.
   */
  int healthLeavePercentOfSalary;

  boolean isCountingWeekends;

  long norm4Holiday;

  /**
   * LeaveRepository.map never sets this, so it is null until LeaveService.withBoundedSalary
   * attaches the Salary from LeaveSalaryService.
   */
  Salary stage;

  public int countDays() {
    return Leaves.countLeaveDays(this);
  }

  /**
   * Returns -1 when this leave starts after o, and 1 otherwise, so Collections.sort puts later
   * starts first.
   */
  @Override
  public int compareTo(Leave o) {
    if (startLeave.isAfter(o.getStartLeave())) {
      return -1;
    }
    return 1;
  }

  public String description() {
    return type.description;
  }

  public String startDate() {
    return startLeave.toString("dd.MM.yyyy");
  }

  public String finishDate() {
    return finishLeave.toString("dd.MM.yyyy");
  }

  /**
   * Both ends are inclusive, and both are compared in epoch milliseconds after conversion through
   * toDate in the default time zone.
   */
  public boolean isIn(long timeInMillis) {
    long startTime = getStartLeave().toDate().getTime();
    long finishTime = getFinishLeave().toDate().getTime();
    return timeInMillis >= startTime && timeInMillis <= finishTime;
  }

  /**
   * code is the value stored in the database column, and priority is a separate ranking, for
   * example HEALTH has code 3 and priority 2.
   */
  public enum Type {
    PAYD(1, "wypoczynkowy", 1),
    NOT_PAID(2, "bezpłatny", 3),
    HEALTH(3, "zdrowotny", 2),
    BLOOD(4, "krwiodawczy", 6),
    INCIDENTAL(5, "okolicznościowy", 4),
    CARING(6, "opiekuńczy", 5),
    DEMAND(7, "na żądanie", 7);

    @Getter
    private final int code;
    @Getter
    private final String description;
    @Getter
    private final int priority;

    Type(int code, String description, int priority) {
      this.code = code;
      this.description = description;
      this.priority = priority;
    }

    /**
     * Linear search over values(); a code with no matching constant yields null.
     */
    public static Type byCode(int code) {
      for (Type type : Type.values()) {
        if (type.code == code) {
          return type;
        }
      }
      return null;
    }
  }

  private static class Leaves {

    /**
     * Example: Friday to Monday with no holidays gives 2 days (Friday and Monday), or 4 when
     * isCountingWeekends is true.
     */
    private static int countLeaveDays(Leave leave) {
      TimeCalendar calendar = new TimeCalendar(leave.getStartLeave().toDate().getTime());
      calendar.set0000();
      TimeCalendar finishCalendar = new TimeCalendar(leave.getFinishLeave().toDate().getTime());
      finishCalendar.set0000();
      int leaveDays = 0;
      // The loop is inclusive of the finish day, so a leave that starts and ends on the same
      // working day counts 1.
      while (calendar.before(finishCalendar) || calendar.isSameDay(finishCalendar)) {
        // weekends and holidays are counted only when the leave counts them
        if (((Holidays.isHoliday(calendar) || calendar.isWeekend()) && leave.isCountingWeekends()) ||
                (calendar.get(DAY_OF_WEEK) != SATURDAY && calendar.get(DAY_OF_WEEK) != SUNDAY && !Holidays.isHoliday(calendar))) {
          leaveDays++;
        }
        calendar.add(DAY_OF_MONTH, 1);
      }
      return leaveDays;
    }

  }
}
