// Reads a file, prints and writes its lines, and sends them on through a wormhole.
default infile = "in.txt";
out = "out" + ".txt";
infile | open.file(encoding="UTF-8") | decode.lines | { print } { write(out) } | @w;
@w | encode(*) | write("x", *);
> | read | trim;
