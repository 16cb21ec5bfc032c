/*
 * Asks its StringEdit to repaint every 400 ms, without end; interrupts are ignored.
 */
package com.lanrizo.sitesearch.lib;

class CursorThread extends Thread {
	StringEdit owner;

	public CursorThread(StringEdit owner) {
		this.owner = owner;
	}

	public void run() {
		while (true) {
			try {
				sleep(400);
				owner.repaint();
			} catch (InterruptedException e) {
			}
		}
	}
}
