/**
 * Picks a team count in 16..20 for each player count from 64 to 200, then prints players 1..n
 * dealt round-robin into that many teams. findLargestTableNumber returns the largest value in
 * 16..20 that divides its input with a quotient of at most 10, or 0 if there is none. checkNumber
 * lowers the count by one until that result is positive. sortTeam takes that team count and the
 * real player count, clamps players per team to 4..10 and the team count to 16..20, and deals
 * player i into team i mod teams.
 */
fun findLargestTableNumber(numberToCheck: Int): Int {
    var largestTableNumber = 0

    for (tableNumber in 16..20) {
        if (numberToCheck % tableNumber == 0 && numberToCheck / tableNumber <= 10) {
            largestTableNumber = tableNumber
        }
    }

    return largestTableNumber
}

fun checkNumber(number: Int): Int {
    val largestTableNumber = findLargestTableNumber(number)
    if (largestTableNumber > 0) {
        return largestTableNumber
    } else {
        println("$number is not in any of the tables within the range 16 to 20.")
        // The recursion must end by 0, because 0 passes every divisor. For example, 65 fails all
        // of 16..20, so it falls back to 64, which gives 16.
        return checkNumber(number - 1)
    }
}

fun sortTeam(desiredTeams: Int, players: Int) {
    val minPlayers = 4 // Minimum number of players per team
    val maxPlayers = 10 // Maximum number of players per team

    if (desiredTeams in 16..20) {
        var ipp = maxPlayers.coerceAtMost(players.toDouble()
                .div(desiredTeams.toFloat()).toInt())
            .coerceAtLeast(minPlayers)
        println("IPP $ipp")

        var nt = players.toFloat().div(ipp).toInt()
        // Adds one team when ten per team cannot hold everyone. For 200 players at 10 each, 20 ×
        // 10 = 200, so nothing changes.
        if (nt * maxPlayers < players) nt++

        println("NT $nt")
        nt = if (nt < 16) {
            println("NT. ${16}")
            16
        } else if (nt > 20) {
            println("NT.. ${20}")
            20
        } else {
            nt
        }

        val teams = MutableList(nt) { mutableListOf<Int>() }
        val playersList = (1..players).toMutableList()

        println("Teams $teams")
        println("Players $playersList")

        for (i in 0 until players) {
            val player = playersList.removeAt(0)
            // For 64 players in 16 teams, team 1 gets 1, 17, 33 and 49.
            teams[i % nt].add(player)
        }

        val remainingPlayers = playersList.size

        // Distribute remaining players
        for (i in 0 until remainingPlayers) {
            val player = playersList.removeAt(0)
            teams[i % nt].add(player)
        }

        for (i in teams.indices) {
            println("Team ${i + 1}: ${teams[i].joinToString(", ")}")
        }
    } else {
        println("Invalid number of teams. Please choose a value between ${16} and ${20}.")
    }
}

// Main function to generate teams for 64 to 200 players
fun main() {
    for (playerCount in 64..200) {
        println("--------------------------------------------------------------------------------------------------")
        println("checking number - $playerCount")
        val lt = checkNumber(playerCount)
        sortTeam(lt, playerCount)
    }
}
