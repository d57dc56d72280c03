package com.ixdadex.newremote;

/**
 * What a notification stands for; NotificationUtil chooses the screen and extras its tap opens by
 * it, and the command goes along as an extra.
 */
public class CommandSet {

    public enum Command {
        /** A reminder that a door is open: a message shown on the current screen. */
        DOOR_OPEN_REMINDER,
        /** A reservation notice for the screen that is open. */
        RESERVATION_CURRENT_SCREEN,
        /** Reservation notices that open the main screen with their title. */
        RESERVATION_TITLED_FIRST,
        RESERVATION_TITLED_SECOND
    }

    public static boolean isMessageCommand(Command command) {
        return command == Command.DOOR_OPEN_REMINDER;
    }

    public static boolean isReservationCommand(Command command) {
        return command == Command.RESERVATION_CURRENT_SCREEN || command == Command.RESERVATION_TITLED_FIRST
                || command == Command.RESERVATION_TITLED_SECOND;
    }
}
