/*
 * An immutable leaderboard row: position, user name and score, set once in the constructor and
 * read only through getters.
 */
package com.alralio.gameutilsanengine.hiscores;

/**
 * Una fila del ranking.
 */
public class GUtilsHiscoresData {
	private final int ranking;
	private final String user;
	private final int score;

	public GUtilsHiscoresData(int ranking, String user, int score) {
		this.ranking = ranking;
		this.user = user;
		this.score = score;
	}

	public int getRanking() {
		return ranking;
	}

	public String getUser() {
		return user;
	}

	public int getScore() {
		return score;
	}
}
